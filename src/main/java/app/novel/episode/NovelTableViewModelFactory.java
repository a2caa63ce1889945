/*
 * Dependency-injection provider that builds a new NovelTableViewModel on each get, taking both
 * repositories from their own providers at that moment.
 */
package app.novel.episode;

import app.novel.NovelTableRepository;
import app.novel.NovelRepository;

import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import javax.inject.Provider;

public final class NovelTableViewModelFactory implements Provider {
    /**
     * Providers are held instead of repositories, so each get asks for instances anew. Whether
     * those instances are shared depends on the providers' scope.
     */
    public final Provider<NovelTableRepository> tableRepositoryProvider;
    public final Provider<NovelRepository> novelRepositoryProvider;

    public NovelTableViewModelFactory(Provider<NovelTableRepository> tableRepositoryProvider, Provider<NovelRepository> novelRepositoryProvider) {
        this.tableRepositoryProvider = tableRepositoryProvider;
        this.novelRepositoryProvider = novelRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The table repository is fetched before the novel repository.
        NovelTableRepository tableRepository = tableRepositoryProvider.get();
        NovelRepository novelRepository = novelRepositoryProvider.get();
        // Returned as Object because the raw Provider type is implemented, so callers must cast
        // the result.
        return new NovelTableViewModel(tableRepository, novelRepository);
    }
}
