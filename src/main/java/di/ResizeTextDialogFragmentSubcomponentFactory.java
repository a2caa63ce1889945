/*
 * Builds the members injector for a ResizeTextDialogFragment, bound to the component that the
 * injector reads the fragment's dependencies from.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.dialog.ResizeTextDialogFragment;

public final class ResizeTextDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ResizeTextDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((ResizeTextDialogFragment)instance).getClass();
        // A new injector per call, sharing one component.
        return new ResizeTextDialogFragmentMembersInjector(component);
    }
}
