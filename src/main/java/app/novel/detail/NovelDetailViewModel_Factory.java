package app.novel.detail;

import app.novel2.NovelBodyRepository;
import app.novel2.NovelRepository;

/**
 * Each get() builds a new NovelDetailViewModel2. Both repositories are taken from their providers
 * at that moment, so each view model gets whatever instances the providers return then.
 */
public final class NovelDetailViewModel_Factory implements tc.a_2 {

    public final tc.a_2<NovelBodyRepository> novelBodyRepositoryProvider;
    public final tc.a_2<NovelRepository> novelRepositoryProvider;

    public NovelDetailViewModel_Factory(tc.a_2<NovelBodyRepository> novelBodyRepositoryProvider, tc.a_2<NovelRepository> novelRepositoryProvider) {
        super();
        this.novelBodyRepositoryProvider = novelBodyRepositoryProvider;
        this.novelRepositoryProvider = novelRepositoryProvider;
    }

    @Override
    public final Object get() {
        NovelBodyRepository novelBodyRepository = this.novelBodyRepositoryProvider.get();
        NovelRepository novelRepository = novelRepositoryProvider.get();

        return new NovelDetailViewModel2(novelBodyRepository, novelRepository);
    }


}
