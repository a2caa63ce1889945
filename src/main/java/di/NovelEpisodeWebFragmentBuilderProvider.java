package di;

import javax.inject.Provider;

public final class NovelEpisodeWebFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelEpisodeWebFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // self is the component itself, so this returns a fresh factory over it.
        return new NovelEpisodeWebFragmentSubcomponentFactory(component.self);
    }
}
