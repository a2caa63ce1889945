package di;

import com.galsara.naroreader.ui.main.MainActivity;

/**
 * Only androidInjector is set; no viewModelFactory is injected into the activity.
 */
public final class MainActivityMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public MainActivityMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object instance) {
        ((MainActivity) instance).androidInjector = component.viewModelFactory();
    }
}
