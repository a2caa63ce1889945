/*
 * A stateless no-argument Provider of NovelFilterViewModel, with one instance kept in a holder
 * class.
 */
package settings;

import filter.NovelFilterViewModel;

import javax.inject.Provider;

/**
 * Creates a new NovelFilterViewModel view model on every get; AppComponent wraps the one shared
 * instance in a DoubleCheck.
 */
public final class NovelFilterViewModelProvider implements Provider<NovelFilterViewModel> {
    @Override
    public NovelFilterViewModel get() {
        return new NovelFilterViewModel();
    }

    public static final class FactoryHolder {
        /**
         * Created when FactoryHolder is first used; having no state, it can serve every caller.
         */
        public static final NovelFilterViewModelProvider INSTANCE = new NovelFilterViewModelProvider();
    }
}
