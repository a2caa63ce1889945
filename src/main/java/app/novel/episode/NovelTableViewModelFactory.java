package app.novel.episode;

import app.novel2.NovelTableRepository;
import app.novel2.NovelRepository;

import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import tc.a_2;

/**
 * Each get builds a new NovelTableViewModel, asking each provider once per call.
 */
public final class NovelTableViewModelFactory implements a_2 {
    public final a_2<NovelTableRepository> repositoryProvider;
    public final a_2<NovelRepository> serviceProvider;

    public NovelTableViewModelFactory(a_2<NovelTableRepository> repositoryProvider, a_2<NovelRepository> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        // The repository is fetched before the service.
        NovelTableRepository repository = repositoryProvider.get();
        NovelRepository service = serviceProvider.get();
        return new NovelTableViewModel(repository, service);
    }
}
