package di;

import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;

/**
 * Sets only androidInjector. Unlike most injectors here, it leaves viewModelFactory untouched.
 */
public final class LoadingDialogFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public LoadingDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object instance) {
        ((LoadingDialogFragment) instance).androidInjector = component.viewModelFactory();
    }
}
