/*
 * Wires a NovelListViewModel from a repository and a bookmark delegate, both fetched from their
 * providers when get runs, not when this provider is built.
 */
package novellist;

import bookmark.ui.BookmarkDelegate;
import com.galsara.naroreader.ui.novel.list.NovelListViewModel;
import app.novel.NovelRepository;
import javax.inject.Provider;

/**
 * Builds a new NovelListViewModel on every get, asking both providers each time for their values.
 */
public final class NovelListViewModelProvider implements Provider<NovelListViewModel> {
    public final Provider<NovelRepository> repositoryProvider;
    public final Provider<BookmarkDelegate> delegateProvider;

    public NovelListViewModelProvider(Provider<NovelRepository> repositoryProvider, Provider<BookmarkDelegate> delegateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public NovelListViewModel get() {
        // This class caches nothing, so two calls give two view models; whether they share a
        // repository or delegate depends on how the passed providers are scoped.
        return new NovelListViewModel(repositoryProvider.get(), delegateProvider.get());
    }
}
