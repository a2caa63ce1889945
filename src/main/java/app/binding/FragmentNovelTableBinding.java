/*
 * Declares the episode table screen's view fields, set once by FragmentNovelTableBindingImpl from
 * its mapped slots, and the two setters that feed its inputs.
 */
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
 * viewModel is a NovelTableViewModel, while episode is a NovelBody.
 */
public abstract class FragmentNovelTableBinding extends ViewDataBinding {

    public final FrameLayout adContainerView;
    public final LayoutAnimationLoadingBinding animationLoadingBinding;
    /**
     * Included layout in slot 7; the Impl watches it as local field 0 and forwards the lifecycle
     * owner and invalidation to it.
     */
    public final LayoutConnectionErrorBinding connectionErrorBinding;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView pageCountText;
    public final TextView readLabelText;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Both mutable inputs are read by the Impl in executeBindings and again when the read card is
     * tapped.
     */
    public NovelTableViewModel viewModel;
    public NovelBody episode;

    public FragmentNovelTableBinding(Object bindingComponent, View view, FrameLayout adContainerView,
                                        LayoutAnimationLoadingBinding animationLoadingBinding, LayoutConnectionErrorBinding connectionErrorBinding, CardView cardView,
                                        TextView titleText, TextView subtitleText, TextView pageCountText, TextView readLabelText, RecyclerView recyclerView, Toolbar toolbar) {
        // The 1 is the count of observed local fields; only the included retry layout is watched.
        super(bindingComponent, view, 1);
        this.adContainerView = adContainerView;
        this.animationLoadingBinding = animationLoadingBinding;
        this.connectionErrorBinding = connectionErrorBinding;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageCountText = pageCountText;
        this.readLabelText = readLabelText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The Impl stores the model, sets bit 0x4 and requests a rebind; the page count is the only
     * view that uses it.
     */
    public abstract void setViewModel(NovelTableViewModel novelTableViewModel);

    /**
     * Takes the NovelBody, not the table view model; that one goes through setViewModel.
     */
    public abstract void setEpisode(NovelBody novelBody);
}
