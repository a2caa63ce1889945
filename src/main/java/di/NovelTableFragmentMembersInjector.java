package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

public final class NovelTableFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelTableFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        // Repeated injection overwrites both fields, and androidInjector is a new instance each
        // time.
        NovelTableFragment instance = (NovelTableFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
