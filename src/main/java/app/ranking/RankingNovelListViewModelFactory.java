package app.ranking;

import app.novel2.NovelRepository;
import bookmark.ui.BookmarkDelegate;

/**
 * Builds a new view model on every get, asking both providers each time for their values.
 */
public final class RankingNovelListViewModelFactory implements tc.a_2 {
    public final tc.a_2<NovelRepository> repositoryProvider;
    public final tc.a_2<BookmarkDelegate> delegateProvider;

    public RankingNovelListViewModelFactory(tc.a_2<NovelRepository> repositoryProvider, tc.a_2<BookmarkDelegate> delegateProvider) {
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
