/*
 * Holds only the two repository providers and keeps no view model, so caching across calls is up
 * to whoever calls get(). The providers are queried in order, NovelBodyRepository first.
 */
package app.novel.detail;

import app.novel.NovelBodyRepository;
import app.novel.NovelRepository;
import javax.inject.Provider;

/**
 * Each get() builds a new NovelBodyViewModel. Both repositories are taken from their providers
 * at that moment, so each view model gets whatever instances the providers return then.
 */
public final class NovelBodyViewModel_Factory implements Provider {

    public final Provider<NovelBodyRepository> novelBodyRepositoryProvider;
    public final Provider<NovelRepository> novelRepositoryProvider;

    public NovelBodyViewModel_Factory(Provider<NovelBodyRepository> novelBodyRepositoryProvider, Provider<NovelRepository> novelRepositoryProvider) {
        super();
        this.novelBodyRepositoryProvider = novelBodyRepositoryProvider;
        this.novelRepositoryProvider = novelRepositoryProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns null passes it on, and the constructor's parameter check then
        // rejects it with an exception.
        NovelBodyRepository novelBodyRepository = this.novelBodyRepositoryProvider.get();
        NovelRepository novelRepository = novelRepositoryProvider.get();

        return new NovelBodyViewModel(novelBodyRepository, novelRepository);
    }


}
