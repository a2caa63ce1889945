package di;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class SettingLineSpacingDialogFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        SettingLineSpacingDialogFragment instance = (SettingLineSpacingDialogFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
