package settings;

import javax.inject.Provider;

/**
 * Creates a new SettingsRepository view model on every get; AppComponent wraps the one shared
 * instance in a DoubleCheck.
 */
public final class SettingsFactory implements Provider<SettingsRepository> {
    @Override
    public SettingsRepository get() {
        return new SettingsRepository();
    }

    public static final class FactoryHolder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
