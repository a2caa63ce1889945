/*
 * Declares the views and variables for one vertical-writing text line.
 * ItemNovelDetailVerticalWritingBindingImpl assigns the divider, icon and VerticalTextView from
 * its binding slots and fills them from the item and view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.NovelBodyLine;
import app.novel.detail.NovelDetailViewModel;
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;

/**
 * Base for one vertical text line with a divider, an icon and text. The 3 matches slots 0 to 2,
 * which ItemNovelDetailVerticalWritingBindingImpl.onFieldChange handles.
 */
public abstract class ItemNovelDetailVerticalWritingBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public final View divider;
    public final ImageView icon;
    public final VerticalTextView verticalText;
    /**
     * A null item makes the subclass hide the divider, icon and text.
     */
    public NovelBodyLine item;
    public NovelDetailViewModel viewModel;

    static {
        NO_VALUE = 0;
    }

    public ItemNovelDetailVerticalWritingBinding(Object bindingComponent, View root, View divider, ImageView icon, VerticalTextView verticalText) {
        // Three observed slots: 0 line spacing, 1 text size and 2 settings, all live data on the
        // view model.
        super(bindingComponent, root, 3);
        this.divider = divider;
        this.icon = icon;
        this.verticalText = verticalText;
    }

    public abstract void setItem(NovelBodyLine item);

    public abstract void setViewModel(NovelDetailViewModel viewModel);

}
