package di;

import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;

public final class NovelDetailFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public NovelDetailFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        NovelDetailFragment instance = (NovelDetailFragment) o;
        // androidInjector is rebuilt per call from the component's class map, so no two fragments
        // share it.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
