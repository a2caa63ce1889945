/*
 * Base fragment that, like DaggerDialogFragment, injects itself in onAttach and serves its
 * androidInjector field through HasAndroidInjector.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import dagger.android.support.AndroidSupportInjection;

public abstract class DaggerFragment extends Fragment implements HasAndroidInjector {
    /**
     * Null until assigned; androidInjector() returns it without any check.
     */
    public AndroidInjector<Object> androidInjector;

    public DaggerFragment() {}

    /**
     * Passes the layout id to Fragment, which inflates that layout as the fragment's view.
     */
    public DaggerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Injection happens before super.onAttach runs, as in DaggerDialogFragment.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
