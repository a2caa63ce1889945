/*
 * Assembles a NovelBodyRepository from the content API and the novel DAO, pulling both from their
 * providers on every call to get.
 */
package repository;

import app.novel.NovelBodyRepository;

import dao.NovelDao;

import javax.inject.Provider;

import novel.api.NovelContentApi;

/** Builds the NovelBodyRepository binding of AppComponent. */
public final class NovelBodyRepositoryProvider implements Provider<NovelBodyRepository> {
    public final Provider<NovelContentApi> contentApiProvider;
    public final Provider<NovelDao> daoProvider;

    public NovelBodyRepositoryProvider(Provider<NovelContentApi> contentApiProvider, Provider<NovelDao> daoProvider) {
        this.contentApiProvider = contentApiProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public NovelBodyRepository get() {
        // Every call returns a new repository; whether callers share one depends on how the
        // component scopes or wraps this provider.
        return new NovelBodyRepository(contentApiProvider.get(), daoProvider.get());
    }
}
