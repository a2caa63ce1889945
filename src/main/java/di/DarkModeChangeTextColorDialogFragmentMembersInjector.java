package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;

public final class DarkModeChangeTextColorDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public DarkModeChangeTextColorDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        DarkModeChangeTextColorDialogFragment instance = (DarkModeChangeTextColorDialogFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
