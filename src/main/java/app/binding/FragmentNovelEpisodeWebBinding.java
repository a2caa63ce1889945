/*
 * Declares the data binding for the episode web page. Its views are all fixed once by the
 * constructor, while the view model is swapped in later through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.novel.episodeweb.NovelEpisodeWebViewModel;

/**
 * Base binding for an episode page with a title card, toolbar and web view. loading is a nested
 * binding.
 */
public abstract class FragmentNovelEpisodeWebBinding extends ViewDataBinding {

    /**
     * The field is public and not final. The constructor leaves it null, so code that reads it
     * before setViewModel runs must handle null.
     */
    public NovelEpisodeWebViewModel viewModel;
    public final FrameLayout container;
    /**
     * A separate binding for the loading overlay, held here as a binding rather than as a view.
     */
    public final LayoutAnimationLoadingBinding loading;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final WebView webView;

    public FragmentNovelEpisodeWebBinding(Object component, View root, FrameLayout container, LayoutAnimationLoadingBinding loading, CardView cardView, TextView titleText, TextView subtitleText, Toolbar toolbar, WebView webView) {
        // Two observed local fields, so registrations in the implementation must use ids 0 and 1.
        super(2, root, component);
        this.container = container;
        this.loading = loading;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(NovelEpisodeWebViewModel viewModel);
}
