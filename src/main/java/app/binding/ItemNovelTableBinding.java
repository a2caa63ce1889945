/*
 * Declares the episode-row binding that ItemNovelTableBindingImpl fills in. It holds the row's
 * three text views and the three inputs an adapter sets through the abstract setters. The
 * constructor gives the base class the component, the root view and a count of one observed field,
 * so the implementation can watch a single observable while binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.model.NovelBody;

/**
 * Base binding for one episode row. episode, pageIndex and clickHandler keep the last values set,
 * and the implementation reads them when binding and on click.
 */
public abstract class ItemNovelTableBinding extends ViewDataBinding {

    public NovelBody episode;
    public Integer pageIndex;
    public NovelTableAdapter.EpisodeListener clickHandler;
    /**
     * The three text views are fixed at construction and never reassigned.
     */
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemNovelTableBinding(Object component, View root, TextView numberText, TextView titleText, TextView subtitleText) {
        // One observed local field, used for the episode's read flag.
        super(component, root, 1);
        this.numberText = numberText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickHandler(NovelTableAdapter.EpisodeListener clickHandler);

    public abstract void setPageIndex(Integer pageIndex);

    public abstract void setEpisode(NovelBody episode);
}
