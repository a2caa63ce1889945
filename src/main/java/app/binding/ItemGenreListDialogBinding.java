package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import filter.NovelFilterViewModel;
import genre.NovelGenre;

/**
 * Row binding for one genre checkbox; both genreType and viewModel must be set before it binds.
 */
public abstract class ItemGenreListDialogBinding extends ViewDataBinding
{
    public final AppCompatCheckBox checkBox;

    public NovelGenre genreType;

    public NovelFilterViewModel viewModel;

    public ItemGenreListDialogBinding(final Object o, final View view, final AppCompatCheckBox checkBox) {
        // 0: this row observes no fields.
        super(o, view, 0);
        this.checkBox = checkBox;
    }

    public abstract void setGenreType(NovelGenre p0);

    public abstract void setViewModel(final NovelFilterViewModel p0);
}
