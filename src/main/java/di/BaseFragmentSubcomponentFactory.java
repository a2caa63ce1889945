package di;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Serves NovelDetailWebFragment, the key it is registered under in
 * AppComponent.viewModelFactory().
 */
public final class BaseFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public BaseFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelDetailWebFragment)instance).getClass();
        return new BaseFragmentMembersInjector(component);
    }
}
