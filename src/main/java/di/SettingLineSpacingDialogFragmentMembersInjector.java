/*
 * Injects a SettingLineSpacingDialogFragment: the cast throws ClassCastException for another type,
 * then the dialog receives a dispatching injector built fresh on this call and the
 * ViewModelFactory that the component caches and shares with other screens.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class SettingLineSpacingDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        SettingLineSpacingDialogFragment instance = (SettingLineSpacingDialogFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
