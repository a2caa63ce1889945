package di;

public final class SwipeSensitivitySettingDialogFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // A new factory per call, built over the component through its self field.
        return new SwipeSensitivitySettingDialogFragmentSubcomponentFactory(component.self);
    }
}
