package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class SettingLineSpacingDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        SettingLineSpacingDialogFragment instance = (SettingLineSpacingDialogFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
