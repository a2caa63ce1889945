/*
 * For a MainActivity instance, create() casts the argument, rejecting null and other types, and
 * returns a new members injector holding the component but not the activity.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.main.MainActivity;

public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public MainActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((MainActivity)instance).getClass();
        return new MainActivityMembersInjector(component);
    }
}
