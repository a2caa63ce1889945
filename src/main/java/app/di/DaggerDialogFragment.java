package app.di;

import android.content.Context;

import androidx.fragment.app.o_2;

import injection.Injector;
import injection.InjectorOwner;

import support.CoroutineUtils;

public abstract class DaggerDialogFragment extends o_2 implements InjectorOwner {
    public Injector<Object> androidInjector;

    public DaggerDialogFragment() {}

    public DaggerDialogFragment(int i) {
        // Unlike DaggerActivity, the int is passed to the superclass unchanged.
        super(i);
    }

    @Override
    public final void A(Context context) {
        // Injection happens before super.A runs, as in DaggerFragment.
        CoroutineUtils.inject(this);
        super.A(context);
    }

    @Override
    public final Injector<Object> androidInjector() {
        return androidInjector;
    }
}
