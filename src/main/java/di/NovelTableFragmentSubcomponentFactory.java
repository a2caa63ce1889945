/*
 * For a NovelTableFragment, create() casts and calls getClass() so null or a wrong type fails
 * immediately, and returns a new members injector storing just the component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

public final class NovelTableFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelTableFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelTableFragment)instance).getClass();
        return new NovelTableFragmentMembersInjector(component);
    }
}
