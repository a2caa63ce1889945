package settings;

import filter.NovelFilterViewModel;

import javax.inject.Provider;

/**
 * Creates a new NovelFilterViewModel view model on every get; AppComponent wraps the one shared
 * instance in a DoubleCheck.
 */
public final class SettingsFactory implements Provider<NovelFilterViewModel> {
    @Override
    public NovelFilterViewModel get() {
        return new NovelFilterViewModel();
    }

    public static final class FactoryHolder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
