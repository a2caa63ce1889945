package di;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

public final class NovelListFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public NovelListFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        // Every call replaces androidInjector with a newly built map, so fragments never share it.
        NovelListFragment instance = (NovelListFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
