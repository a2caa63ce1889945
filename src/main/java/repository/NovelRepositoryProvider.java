/*
 * Supplies a NovelRepository by fetching a search API, a ranking API and a DAO from three injected
 * providers and passing them to its constructor.
 */
package repository;

import app.novel.NovelRepository;

import dao.NovelDao;

import javax.inject.Provider;

import novel.api.NovelSearchApi;
import novel.api.RankingApi;

/** Builds the NovelRepository binding of AppComponent. */
public final class NovelRepositoryProvider implements Provider<NovelRepository> {
    public final Provider<NovelSearchApi> searchApiProvider;
    public final Provider<RankingApi> rankingApiProvider;
    public final Provider<NovelDao> daoProvider;

    /**
     * Only stores the providers; none is called here, so no dependency is built before get runs.
     */
    public NovelRepositoryProvider(Provider<NovelSearchApi> searchApiProvider, Provider<RankingApi> rankingApiProvider,
                                   Provider<NovelDao> daoProvider) {
        this.searchApiProvider = searchApiProvider;
        this.rankingApiProvider = rankingApiProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public NovelRepository get() {
        // Each call builds a new repository and asks every provider again, so sharing depends on
        // those providers.
        return new NovelRepository(searchApiProvider.get(), rankingApiProvider.get(), daoProvider.get());
    }
}
