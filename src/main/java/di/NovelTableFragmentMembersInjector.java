package di;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

public final class NovelTableFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public NovelTableFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        // Repeated injection overwrites both fields, and androidInjector is a new instance each
        // time.
        NovelTableFragment instance = (NovelTableFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
