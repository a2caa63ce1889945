/*
 * Declares the header row of the episode table. It has text views for the novel's title, writer
 * and writer label, story and status, plus a formatted count and a see-more link. The base class
 * is built with zero observed fields, and ItemNovelTableHeaderBindingImpl decides which mapped
 * slot becomes each view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

/**
 * Views of the novel header item. clickHandler and novel are plain fields that ItemNovelTableHeaderBindingImpl's
 * setters write before scheduling a rebind. No binding writes to seeMoreText.
 */
public abstract class ItemNovelTableHeaderBinding extends ViewDataBinding {

    /**
     * Receives generalAllNo formatted through a string resource, not the raw value.
     */
    public final TextView generalAllNoText;
    public final TextView seeMoreText;
    public final TextView storyText;
    public final TextView titleText;
    public final TextView writerText;
    public final TextView writerLabel;
    public final TextView statusView;
    /**
     * Read when the writer text is clicked. A null handler makes the click do nothing.
     */
    public NovelTableAdapter.EpisodeListener clickHandler;
    public Novel novel;

    public ItemNovelTableHeaderBinding(Object bindingComponent, View view, TextView generalAllNoText,
                                  TextView seeMoreText, TextView storyText, TextView titleText, TextView writerText, TextView writerLabel, TextView statusView) {
        super(bindingComponent, view, 0);
        this.generalAllNoText = generalAllNoText;
        this.seeMoreText = seeMoreText;
        this.storyText = storyText;
        this.titleText = titleText;
        this.writerText = writerText;
        this.writerLabel = writerLabel;
        this.statusView = statusView;
    }

    public abstract void setClickHandler(NovelTableAdapter.EpisodeListener episodeListener);

    public abstract void setNovel(Novel novel);
}
