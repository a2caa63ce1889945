/*
 * Injects a DisplayFormatDialogFragment by copying the component's dispatching Android injector
 * and a view model factory from the component's provider into its fields.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DisplayFormatDialogFragment;

public final class DisplayFormatDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public DisplayFormatDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // An object of another type throws ClassCastException, so only DisplayFormatDialogFragment
        // instances may be passed in.
        DisplayFormatDialogFragment instance = (DisplayFormatDialogFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
