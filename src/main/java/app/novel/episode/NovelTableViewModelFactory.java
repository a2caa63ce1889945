package app.novel.episode;

import app.novel.NovelTableRepository;
import app.novel.NovelRepository;

import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import javax.inject.Provider;

/**
 * Each get builds a new NovelTableViewModel, asking each provider once per call.
 */
public final class NovelTableViewModelFactory implements Provider {
    public final Provider<NovelTableRepository> repositoryProvider;
    public final Provider<NovelRepository> serviceProvider;

    public NovelTableViewModelFactory(Provider<NovelTableRepository> repositoryProvider, Provider<NovelRepository> serviceProvider) {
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
