/*
 * Holds the views of the novel filter screen and the view model they read from, as the abstract
 * base that FragmentSearchBindingImpl fills in. The constructor takes the views already looked up
 * by the implementation and keeps them in final fields. The view model stays null until
 * setViewModel runs, and until then the implementation's listeners ignore input.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import filter.NovelFilterViewModel;

/**
 * Base for the novel filter screen binding; viewModel is assigned through setViewModel in the
 * implementation.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding
{
    /**
     * Public and mutable, but assigning it directly skips the dirty bit that setViewModel sets, so
     * no rebind follows.
     */
    public NovelFilterViewModel viewModel;

    public final View genreDivider;

    public final TextView genreText;

    public final View novelTypeDivider;

    public final AppCompatSpinner novelTypeSpinner;

    public final TextView clearButton;

    public final EditText keywordText;

    public final Toolbar toolbar;

    public FragmentSearchBinding(final Object bindingComponent, final View view, final View genreDivider, final TextView genreText, final View novelTypeDivider, final AppCompatSpinner novelTypeSpinner, final TextView clearButton, final EditText keywordText, final Toolbar toolbar) {
        // The 1 matches the single observed field, slot 0, handled by the implementation's onFieldChange().
        super(bindingComponent, view, 1);
        this.genreDivider = genreDivider;
        this.genreText = genreText;
        this.novelTypeDivider = novelTypeDivider;
        this.novelTypeSpinner = novelTypeSpinner;
        this.clearButton = clearButton;
        this.keywordText = keywordText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(final NovelFilterViewModel viewModel);
}
