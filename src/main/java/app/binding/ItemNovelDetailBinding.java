package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.novel.detail.NovelDetailViewModel;
import app.model.NovelBodyLine;

/**
 * Base for a row with divider, icon and label, bound to a NovelBodyLine episode and a
 * NovelDetailViewModel handler; both start null.
 */
public abstract class ItemNovelDetailBinding extends ViewDataBinding
{
    public final View divider;

    public final ImageView icon;

    public final TextView label;

    public NovelBodyLine episode;

    public NovelDetailViewModel handler;

    public ItemNovelDetailBinding(final Object bindingComponent, final View view, final View divider, final ImageView icon, final TextView label) {
        super(bindingComponent, view, 3);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setEpisode(NovelBodyLine episode);

    public abstract void setHandler(NovelDetailViewModel handler);
}
