/*
 * Sets a ResizeTextDialogFragment's dispatching Android injector and view model factory, both
 * taken from the application component passed at construction.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.ResizeTextDialogFragment;

public final class ResizeTextDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ResizeTextDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException for any other object, so this injector suits
        // ResizeTextDialogFragment only.
        ResizeTextDialogFragment instance = (ResizeTextDialogFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
