/*
 * Declares the page header row's two text views and its three variables.
 * ItemNovelDetailHeaderBindingImpl writes the variables through its setters and reads them when
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.NovelBody;
import app.novel.detail.NovelDetailViewModel;

/**
 * Base for a page row with page-number and title views. The 2 matches observed slots 0 and 1,
 * which ItemNovelDetailHeaderBindingImpl.onFieldChange handles.
 */
public abstract class ItemNovelDetailHeaderBinding extends ViewDataBinding {
    public final TextView pageNumberText;
    public final TextView titleText;
    /**
     * The page supplies the number label, the title and the read flag that executeBindings turns
     * into view text and a typeface.
     */
    public NovelBody page;
    /**
     * This value is appended after the page's number label, as in "12/3".
     */
    public Integer pageNumber;
    public NovelDetailViewModel viewModel;

    public ItemNovelDetailHeaderBinding(Object bindingComponent, View root, TextView pageNumberText, TextView titleText) {
        // Two observed slots: 0 for the view model's settings live data and 1 for the page's read
        // flag.
        super(bindingComponent, root, 2);
        this.pageNumberText = pageNumberText;
        this.titleText = titleText;
    }

    public abstract void setPageNumber(Integer pageNumber);

    public abstract void setPage(NovelBody page);

    public abstract void setViewModel(NovelDetailViewModel viewModel);
}
