/*
 * Base dialog fragment that runs Dagger support injection on attach and serves its androidInjector
 * field to HasAndroidInjector lookups.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import dagger.android.support.AndroidSupportInjection;

public abstract class DaggerDialogFragment extends DialogFragment implements HasAndroidInjector {
    /**
     * Returned unchanged by androidInjector(); it is null until something assigns it.
     */
    public AndroidInjector<Object> androidInjector;

    @Override
    public final void onAttach(Context context) {
        // Injection happens before super.onAttach runs, so injected fields are already set during it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
