/*
 * Each get() builds a new NovelEpisodeWebFragment subcomponent factory that holds the component
 * read from its self field.
 */
package di;

public final class NovelEpisodeWebFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public NovelEpisodeWebFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NovelEpisodeWebFragmentSubcomponentFactory(component.self);
    }
}
