/*
 * Builds a NovelTableRepository from the content API and the novel DAO, asking their providers for
 * both each time get runs.
 */
package repository;

import app.novel.NovelTableRepository;

import dao.NovelDao;

import javax.inject.Provider;

import novel.api.NovelContentApi;

/** Builds the NovelTableRepository binding of AppComponent. */
public final class NovelTableRepositoryProvider implements Provider<NovelTableRepository> {
    public final Provider<NovelContentApi> contentApiProvider;
    public final Provider<NovelDao> daoProvider;

    public NovelTableRepositoryProvider(Provider<NovelContentApi> contentApiProvider, Provider<NovelDao> daoProvider) {
        this.contentApiProvider = contentApiProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public NovelTableRepository get() {
        // No caching here: two gets give two repositories, and whether those share the API and DAO
        // depends on the providers passed in.
        return new NovelTableRepository(contentApiProvider.get(), daoProvider.get());
    }
}
