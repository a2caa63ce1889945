package di;

import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;

public final class SwipeSensitivitySettingDialogFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        SwipeSensitivitySettingDialogFragment instance = (SwipeSensitivitySettingDialogFragment) o;
        // viewModelFactory() builds a new eighteen-entry map on each call, so every fragment gets
        // its own instance.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
