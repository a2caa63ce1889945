/*
 * create() verifies by cast and getClass() that the argument is a non-null NovelDetailFragment,
 * then returns a new members injector; the fragment itself is not kept.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;

public final class NovelDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelDetailFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelDetailFragment)instance).getClass();
        return new NovelDetailFragmentMembersInjector(component);
    }
}
