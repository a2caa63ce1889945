package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import app.model.NovelBody;

/**
 * Views of the episode table screen, set once in the constructor. It takes two separate inputs:
 * episodeViewModel is a NovelTableViewModel, while viewModel is a NovelBody.
 */
public abstract class FragmentNovelTableBinding extends ViewDataBinding {

    public final FrameLayout layoutFrame;
    public final LayoutAnimationLoadingBinding connectionErrorBinding;
    public final LayoutConnectionErrorBinding retryBinding;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView writerText;
    public final TextView storyText;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public NovelTableViewModel episodeViewModel;
    public NovelBody viewModel;

    public FragmentNovelTableBinding(Object bindingComponent, View view, FrameLayout layoutFrame,
                                        LayoutAnimationLoadingBinding connectionErrorBinding, LayoutConnectionErrorBinding retryBinding, CardView cardView,
                                        TextView titleText, TextView writerText, TextView storyText, TextView statusText, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, 1);
        this.layoutFrame = layoutFrame;
        this.connectionErrorBinding = connectionErrorBinding;
        this.retryBinding = retryBinding;
        this.cardView = cardView;
        this.titleText = titleText;
        this.writerText = writerText;
        this.storyText = storyText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setEpisodeViewModel(NovelTableViewModel novelTableViewModel);

    /**
     * Takes the NovelBody, not the table view model; that one goes through setEpisodeViewModel.
     */
    public abstract void setViewModel(NovelBody novelBody);
}
