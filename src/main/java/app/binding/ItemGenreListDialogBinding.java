/*
 * Declares the genre checkbox row's view and its two variables, genreType and viewModel, as the
 * abstract base that ItemGenreListDialogBindingImpl implements. Its setters store the values and
 * request a rebind, while writing the public fields directly skips that rebind.
 */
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

    /**
     * Stores the checkbox found by the implementation.
     */
    public ItemGenreListDialogBinding(final Object bindingComponent, final View view, final AppCompatCheckBox checkBox) {
        // 0: this row observes no fields.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
    }

    public abstract void setGenreType(NovelGenre genreType);

    public abstract void setViewModel(final NovelFilterViewModel viewModel);
}
