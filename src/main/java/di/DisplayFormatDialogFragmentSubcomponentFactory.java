/*
 * Creates the members injector for a DisplayFormatDialogFragment, binding it to the application
 * component that the injector reads both fields from.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DisplayFormatDialogFragment;

public final class DisplayFormatDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DisplayFormatDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((DisplayFormatDialogFragment)instance).getClass();
        // A new injector on every call, all sharing the one component.
        return new DisplayFormatDialogFragmentMembersInjector(component);
    }
}
