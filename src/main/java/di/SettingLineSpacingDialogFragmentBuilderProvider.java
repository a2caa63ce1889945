package di;

public final class SettingLineSpacingDialogFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Each call makes a new factory; component.self equals the held component.
        return new SettingLineSpacingDialogFragmentSubcomponentFactory(component.self);
    }
}
