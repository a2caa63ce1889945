/*
 * Injects a MainActivity by casting the argument and storing a freshly built dispatching injector
 * in its androidInjector; no view model factory is set.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.main.MainActivity;

public final class MainActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public MainActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        ((MainActivity) instance).androidInjector = component.dispatchingAndroidInjector();
    }
}
