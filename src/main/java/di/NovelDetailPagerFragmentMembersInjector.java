package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class NovelDetailPagerFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelDetailPagerFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        NovelDetailPagerFragment instance = (NovelDetailPagerFragment) o;
        // viewModelFactory() constructs a new map on each call, so repeated injection replaces
        // androidInjector with a new instance.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
