/*
 * Declares the two views of a vertical header item and three variables that drive them. The
 * concrete binding stores the variables through the abstract setters and writes the views from
 * them. The views are fixed at construction, while the variables may be replaced at any time and
 * may be null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.NovelBody;
import app.novel.detail.NovelDetailViewModel;
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;

/**
 * Base for a vertical page with a horizontal title and a vertical subtitle. Subclass setters fill
 * page, pageNumber and viewModel.
 */
public abstract class ItemNovelDetailVerticalWritingHeaderBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public final TextView titleText;
    public final VerticalTextView verticalSubtitle;
    public NovelBody page;
    public Integer pageNumber;
    public NovelDetailViewModel viewModel;

    static {
        NO_VALUE = 0;
    }

    public ItemNovelDetailVerticalWritingHeaderBinding(Object bindingComponent, View root, TextView titleText, VerticalTextView verticalSubtitle) {
        // The 2 given to the base binding is the number of observed local fields. The concrete
        // binding uses id 0 for the settings live data and id 1 for the page's read flag.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.verticalSubtitle = verticalSubtitle;
    }

    public abstract void setPageNumber(Integer pageNumber);

    public abstract void setPage(NovelBody page);

    public abstract void setViewModel(NovelDetailViewModel viewModel);

}
