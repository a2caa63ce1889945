/*
 * Base activity that gets its dependencies from the Application's injector at the start of
 * onCreate and hands out its own injector through androidInjector(). Subclasses can use injected
 * fields once onCreate has run through here. The Application must supply a non-null
 * AndroidInjector, or creation stops.
 */
package app.di;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import dagger.internal.Preconditions;

public abstract class DaggerAppCompatActivity extends AppCompatActivity implements HasAndroidInjector {

    public AndroidInjector<Object> androidInjector;

    public DaggerAppCompatActivity() {}

    /**
     * Passes the layout id up. The superclass sets it as the content view inside super.onCreate,
     * which here runs only after injection.
     */
    public DaggerAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application app = getApplication();
        // The Application must implement HasAndroidInjector, else creation fails with a
        // RuntimeException naming its class.
        if (!(app instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s", app.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        } else {
            HasAndroidInjector appInjector = (HasAndroidInjector) app;
            AndroidInjector<Object> injector = appInjector.androidInjector();
            // A null injector stops creation with a NullPointerException whose message names the
            // Application class.
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", appInjector.getClass());
            // Injection runs before super.onCreate, so injected fields are set before the
            // superclass creation steps run.
            injector.inject(this);
            super.onCreate(savedInstanceState);
        }
    }

}
