package di;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class NovelDetailPagerFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public NovelDetailPagerFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        NovelDetailPagerFragment instance = (NovelDetailPagerFragment) o;
        // viewModelFactory() constructs a new map on each call, so repeated injection replaces
        // androidInjector with a new instance.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
