/*
 * Turns a SwipeSensitivitySettingDialogFragment into its members injector: create() casts the
 * argument and calls getClass(), so null or another type throws at once, then returns a new
 * injector holding only the component, not the dialog.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;

public final class SwipeSensitivitySettingDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((SwipeSensitivitySettingDialogFragment)instance).getClass();
        return new SwipeSensitivitySettingDialogFragmentMembersInjector(component);
    }
}
