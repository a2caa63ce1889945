/*
 * Hands out the members injector for a DarkModeChangeTextColorDialogFragment; that injector, bound
 * to the same component, later sets the fragment's fields.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;

public final class DarkModeChangeTextColorDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DarkModeChangeTextColorDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((DarkModeChangeTextColorDialogFragment)instance).getClass();
        // Every call builds a new injector, all sharing one component.
        return new DarkModeChangeTextColorDialogFragmentMembersInjector(component);
    }
}
