package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class NovelDetailPagerFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelDetailPagerFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        NovelDetailPagerFragment instance = (NovelDetailPagerFragment) target;
        // dispatchingAndroidInjector() constructs a new map on each call, so repeated injection replaces
        // androidInjector with a new instance.
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
