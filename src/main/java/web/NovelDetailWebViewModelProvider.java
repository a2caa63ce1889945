/*
 * Adapts the novel repository binding into a ViewModel binding, so code that resolves view models
 * through Provider<ViewModel> can build the web page's model.
 */
package web;

import androidx.lifecycle.ViewModel;
import app.novel.NovelRepository;
import javax.inject.Provider;
import novel.detail.web.NovelDetailWebViewModel;

/**
 * Builds the web page view model over the novel repository, a new one on every get. kind 1 stood
 * for the episode web screen's view model, which is not in the build.
 */
public final class NovelDetailWebViewModelProvider implements Provider<ViewModel> {
    public final Provider<NovelRepository> repositoryProvider;
    public final int kind;

    public NovelDetailWebViewModelProvider(Provider<NovelRepository> repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public ViewModel get() {
        // The repository comes from repositoryProvider inside get, so that provider's scope
        // decides whether the view models share one repository.
        return new NovelDetailWebViewModel(repositoryProvider.get());
    }
}
