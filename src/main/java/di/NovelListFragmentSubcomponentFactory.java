/*
 * create() rejects a null or non-NovelListFragment argument through the cast and getClass() call,
 * then hands back a new members injector that keeps only the component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

public final class NovelListFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelListFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelListFragment)instance).getClass();
        return new NovelListFragmentMembersInjector(component);
    }
}
