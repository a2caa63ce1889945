package app.di;

import android.content.Context;

import androidx.fragment.app.n;

import injection.Injector;
import injection.InjectorOwner;

import support.CoroutineUtils;

public abstract class DaggerFragment extends n implements InjectorOwner {
    public Injector<Object> androidInjector;

    @Override
    public final void A(Context context) {
        // Injection happens before super.A runs, so injected fields are already set during it.
        CoroutineUtils.inject(this);
        super.A(context);
    }

    @Override
    public final Injector<Object> androidInjector() {
        return androidInjector;
    }
}
