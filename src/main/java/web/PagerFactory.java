package web;

import androidx.lifecycle.ViewModel;
import app.novel.episodeweb.NovelEpisodeWebViewModel;
import app.novel2.NovelRepository;
import javax.inject.Provider;
import novel.detail.web.NovelDetailWebViewModel;

/**
 * One class for the two web page view models over the novel repository: kind 1 builds a
 * NovelEpisodeWebViewModel, kind 0 a NovelDetailWebViewModel, a new one on every get.
 */
public final class PagerFactory implements Provider<ViewModel> {
    public final Provider<NovelRepository> repositoryProvider;
    public final int kind;

    public PagerFactory(Provider<NovelRepository> repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public ViewModel get() {
        if (kind == 1) {
            return new NovelEpisodeWebViewModel(repositoryProvider.get());
        }
        return new NovelDetailWebViewModel(repositoryProvider.get());
    }
}
