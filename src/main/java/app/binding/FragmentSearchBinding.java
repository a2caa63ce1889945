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
    public NovelFilterViewModel viewModel;

    public final View genreDivider;

    public final TextView novelTypeView;

    public final View novelTypeDivider;

    public final AppCompatSpinner genreSpinner;

    public final TextView clearButton;

    public final EditText genreNameText;

    public final Toolbar toolbar;

    public FragmentSearchBinding(final Object o, final View view, final View genreDivider, final TextView novelTypeView, final View novelTypeDivider, final AppCompatSpinner genreSpinner, final TextView clearButton, final EditText genreNameText, final Toolbar toolbar) {
        // The 1 matches the single observed field, slot 0, handled by the implementation's onFieldChange().
        super(o, view, 1);
        this.genreDivider = genreDivider;
        this.novelTypeView = novelTypeView;
        this.novelTypeDivider = novelTypeDivider;
        this.genreSpinner = genreSpinner;
        this.clearButton = clearButton;
        this.genreNameText = genreNameText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final NovelFilterViewModel p0);
}
