/*
 * Supplies a new RankingNovelListViewModel on each get call, built from whatever the repository
 * and bookmark-delegate providers return at that moment.
 */
package app.ranking;

import app.novel.NovelRepository;
import bookmark.ui.BookmarkDelegate;

import javax.inject.Provider;

public final class RankingNovelListViewModelFactory implements Provider {
    public final Provider<NovelRepository> repositoryProvider;
    public final Provider<BookmarkDelegate> delegateProvider;

    public RankingNovelListViewModelFactory(Provider<NovelRepository> repositoryProvider, Provider<BookmarkDelegate> delegateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        NovelRepository repository = repositoryProvider.get();
        BookmarkDelegate bookmarkDelegate = delegateProvider.get();
        return new RankingNovelListViewModel(repository, bookmarkDelegate);
    }
}
