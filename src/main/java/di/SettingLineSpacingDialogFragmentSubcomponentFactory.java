/*
 * Creates the members injector for a SettingLineSpacingDialogFragment, bound to the same
 * application component that supplies the fragment's dependencies.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class SettingLineSpacingDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((SettingLineSpacingDialogFragment)instance).getClass();
        // Each call builds a separate injector, all sharing one component.
        return new SettingLineSpacingDialogFragmentMembersInjector(component);
    }
}
