package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;

public final class SwipeSensitivitySettingDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        SwipeSensitivitySettingDialogFragment instance = (SwipeSensitivitySettingDialogFragment) o;
        // viewModelFactory() builds a new eighteen-entry map on each call, so every fragment gets
        // its own instance.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
