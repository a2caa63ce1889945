package app.di;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.c_2;

import injection.Injector;
import injection.InjectorOwner;

import util.Checks;

public abstract class DaggerActivity extends c_2 implements InjectorOwner {

    public Injector<Object> androidInjector;

    public DaggerActivity() {}

    public DaggerActivity(int i) {
        // The int argument is ignored; the superclass always receives 0.
        super(0);
    }

    @Override
    public final Injector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application app = getApplication();
        // The Application must implement InjectorOwner, else creation fails with a
        // RuntimeException naming its class.
        if (!(app instanceof InjectorOwner)) {
            throw new RuntimeException(String.format("%s does not implement %s", app.getClass().getCanonicalName(), InjectorOwner.class.getCanonicalName()));
        } else {
            InjectorOwner appInjector = (InjectorOwner) app;
            Injector<Object> injector = appInjector.androidInjector();
            Checks.checkNotNull(injector, appInjector.getClass(), "%s.androidInjector() returned null");
            // Injection runs before super.onCreate, so injected fields are set before the
            // superclass creation steps run.
            injector.inject(this);
            super.onCreate(savedInstanceState);
        }
    }

}
