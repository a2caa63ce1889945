/*
 * Turns a NovelDetailWebFragment into the injector that sets its fields; the factory only checks
 * the instance and passes on the component it was built with.
 */
package di;

import dagger.android.AndroidInjector;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Serves NovelDetailWebFragment, the key it is registered under in
 * AppComponent.dispatchingAndroidInjector().
 */
public final class NovelDetailWebFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelDetailWebFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelDetailWebFragment)instance).getClass();
        // Each call builds a separate injector, all sharing one component.
        return new NovelDetailWebFragmentMembersInjector(component);
    }
}
