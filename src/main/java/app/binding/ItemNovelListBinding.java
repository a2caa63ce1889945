/*
 * Holds the views of one novel list row and six bindable variables that are read when the row is
 * bound. The ten view fields are final and set once by the constructor. The variables are public
 * fields that the concrete binding's setters store before scheduling a rebind, and a subclass must
 * supply all six setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter.NovelActionListener;
import settings.ListMode;

/**
 * Declares the views of a novel list row and its six variables. The view fields are final and
 * fixed at construction; the variables change through the abstract setters.
 */
public abstract class ItemNovelListBinding extends ViewDataBinding {

    /**
     * The novel supplies the row's texts and its observed bookmark flag. When it is null, the
     * concrete binding passes null to those text views and shows the border bookmark icon.
     */
    public Novel novel;

    public String readEpisode;

    /**
     * The listener is read only when a click happens, so it may be set or replaced after binding.
     */
    public NovelActionListener listener;

    public ListMode listMode;

    /**
     * position and selected are boxed, so they may be null. Check them before unboxing.
     */
    public Integer position;

    /**
     * A null selected is treated as not selected when the row is bound.
     */
    public Boolean selected;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView statusText;

    public final ImageView bookmarkImage;

    public final TextView genreText;

    public final TextView updatedText;

    public final TextView ratingText;

    public final TextView countText;

    public final TextView descriptionText;

    public final TextView keywordText;

    public ItemNovelListBinding(Object _bindingComponent, View _root, TextView titleText,
        TextView authorText, TextView statusText, ImageView bookmarkImage, TextView genreText,
        TextView updatedText, TextView ratingText, TextView countText, TextView descriptionText,
        TextView keywordText) {
        // The 1 given to the base binding is the number of observed local fields. The row observes
        // only the novel's bookmark flag, at id 0.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.bookmarkImage = bookmarkImage;
        this.genreText = genreText;
        this.updatedText = updatedText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.keywordText = keywordText;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setListener(NovelActionListener listener);

    public abstract void setReadEpisode(String readEpisode);

    public abstract void setNovel(Novel novel);

    public abstract void setPosition(Integer position);

    public abstract void setListMode(ListMode listMode);

}
