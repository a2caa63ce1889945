/*
 * Injects a LoadingDialogFragment by casting the argument and storing a newly built dispatching
 * injector in it; this screen is given no view model factory.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;

public final class LoadingDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public LoadingDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        ((LoadingDialogFragment) instance).androidInjector = component.dispatchingAndroidInjector();
    }
}
