/*
 * Creates a PreferencesRepository around a Context taken from the injected provider.
 */
package repository;

import android.content.Context;

import app.novel.PreferencesRepository;

import javax.inject.Provider;

/** Builds the preferences holder that BookmarkViewModel receives. */
public final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
    public final Provider<Context> contextProvider;

    public PreferencesRepositoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesRepository get() {
        // The context is fetched on each call, and each call builds a separate repository.
        return new PreferencesRepository(contextProvider.get());
    }
}
