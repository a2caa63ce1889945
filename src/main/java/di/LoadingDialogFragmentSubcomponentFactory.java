/*
 * create() confirms the argument is a non-null LoadingDialogFragment, failing with
 * ClassCastException on another type, and returns a new members injector that holds only the
 * component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;

public final class LoadingDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public LoadingDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((LoadingDialogFragment)instance).getClass();
        return new LoadingDialogFragmentMembersInjector(component);
    }
}
