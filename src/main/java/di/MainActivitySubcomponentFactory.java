package di;

import com.galsara.naroreader.ui.main.MainActivity;

public final class MainActivitySubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public MainActivitySubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((MainActivity)instance).getClass();
        // The activity is checked but not stored; the injector needs only the component.
        return new MainActivityMembersInjector(component);
    }
}
