package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;

public final class SwipeSensitivitySettingDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        SwipeSensitivitySettingDialogFragment instance = (SwipeSensitivitySettingDialogFragment) target;
        // dispatchingAndroidInjector() builds a new eighteen-entry map on each call, so every fragment gets
        // its own instance.
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
