/*
 * Sets the two injected fields of a DarkModeChangeTextColorDialogFragment, the dispatching Android
 * injector and the view model factory, both read from the shared application component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;

public final class DarkModeChangeTextColorDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public DarkModeChangeTextColorDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException for any other target, so only this dialog type may
        // reach the injector.
        DarkModeChangeTextColorDialogFragment instance = (DarkModeChangeTextColorDialogFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
