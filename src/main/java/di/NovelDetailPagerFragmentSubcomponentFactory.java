/*
 * Produces the members injector for a NovelDetailPagerFragment: create() casts the argument so
 * null or another type throws at once, then builds a new injector that stores only the component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class NovelDetailPagerFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelDetailPagerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelDetailPagerFragment)instance).getClass();
        return new NovelDetailPagerFragmentMembersInjector(component);
    }
}
