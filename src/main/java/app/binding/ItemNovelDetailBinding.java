/*
 * Declares the views of a novel detail row (a divider, an icon and a label) and its two variables,
 * item and viewModel, which start null. A subclass supplies the setters. The constructor only
 * stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.novel.detail.NovelDetailViewModel;
import app.model.NovelBodyLine;

/**
 * Base for a row with divider, icon and label, bound to a NovelBodyLine item and a
 * NovelDetailViewModel viewModel; both start null.
 */
public abstract class ItemNovelDetailBinding extends ViewDataBinding
{
    public final View divider;

    public final ImageView icon;

    public final TextView label;

    public NovelBodyLine item;

    public NovelDetailViewModel viewModel;

    public ItemNovelDetailBinding(final Object bindingComponent, final View view, final View divider, final ImageView icon, final TextView label) {
        // 3 is the number of observed fields passed to ViewDataBinding, the slots the implementing
        // class can register.
        super(bindingComponent, view, 3);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setItem(NovelBodyLine item);

    public abstract void setViewModel(NovelDetailViewModel viewModel);
}
