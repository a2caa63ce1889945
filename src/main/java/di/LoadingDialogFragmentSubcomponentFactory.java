package di;

import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;

/**
 * The fragment is only type-checked here. The returned injector depends on the component alone.
 */
public final class LoadingDialogFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public LoadingDialogFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((LoadingDialogFragment)instance).getClass();
        return new LoadingDialogFragmentMembersInjector(component);
    }
}
