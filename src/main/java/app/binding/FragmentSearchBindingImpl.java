/*
 * Connects the filter screen's widgets to a NovelFilterViewModel in both directions. setViewModel
 * marks a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock, pushes the keyword and the genreSummary text into the views, and on its first
 * pass attaches the click, item-selection and text listeners. Those listeners come back through
 * onClick, onItemSelected and the text watcher, which write into the view model or post events on
 * it. onFieldChange turns LiveData updates into dirty bits, so the genre text follows
 * genreSummary.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import callback.BindingClickListener;
import callback.ItemSelectedListener;
import com.galsara.naroreader.R;
import event.Event;
import filter.NovelFilterViewModel;
import filter.NovelType;
import kotlin.Unit;

/**
 * Binds the filter screen (keyword box, type spinner, genre choice row, clear button), reading from
 * and writing to NovelFilterViewModel.
 */
public final class FragmentSearchBindingImpl extends FragmentSearchBinding implements BindingClickListener.ClickCallback, ItemSelectedListener.Listener
{
    /**
     * Maps ids of views with no binding expression to their slot in the array mapBindings fills;
     * the static block at the end fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Copies typed text into viewModel.keyword. No flag is set, so typing never makes executeBindings() write
     * the text back.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final FragmentSearchBinding binding = FragmentSearchBindingImpl.this;
            // Read on every change, so viewModel.keyword always holds the full current text, not
            // just the edit.
            final String keyword = binding.keywordText.getText().toString();
            final NovelFilterViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.keyword = keyword;
            }
        }
    };
    /**
     * Bits: 0x1 genreSummary changed, 0x2 view model, 0x4 first pass; the constructor's invalidateAll()
     * narrows the initial -1 to 0x4.
     */
    public long dirtyFlags;
    public final BindingClickListener clickListener;
    public final ItemSelectedListener novelTypeSelectionListener;
    public final BindingClickListener genreClickListener;

    public FragmentSearchBindingImpl(final View view, final DataBindingComponent component) {
        // Eleven slots: 1 to 4 are bound views, 5 to 10 come from VIEWS_WITH_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, FragmentSearchBindingImpl.VIEWS_WITH_IDS));
    }

    private FragmentSearchBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots 1 to 4 are the bound views. The toolbar (5) and the dividers (8, 10) come through
        // VIEWS_WITH_IDS, while slots 6, 7 and 9 are mapped but kept in no field.
        super(component, view, (View)bindings[10], (TextView)bindings[3], (View)bindings[8], (AppCompatSpinner)bindings[2], (TextView)bindings[4], (EditText)bindings[1], (Toolbar)bindings[5]);
        this.dirtyFlags = -1L;
        // Tags on the bound views and the root are reset to null once mapBindings has used them to
        // find the views.
        this.genreText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.novelTypeSpinner.setTag(null);
        this.clearButton.setTag(null);
        this.keywordText.setTag(null);
        // Storing itself under R.id.dataBinding lets DataBindingUtil.getBinding find this instance
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // 3 and 2 are the numbers onClick tests: 3 clears, 2 asks for novel type selection.
        this.clickListener = new BindingClickListener(this, 3);
        this.novelTypeSelectionListener = new ItemSelectedListener(this);
        this.genreClickListener = new BindingClickListener(this, 2);
        // Called last, after the listeners exist, because the first executeBindings pass attaches
        // them.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final NovelFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read both the keyword and genreSummary.
            this.dirtyFlags |= 0x2L;
        }
        // 15 is the same variable id setVariable accepts for the view model.
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (variableId != 15) {
            return false;
        }
        setViewModel((NovelFilterViewModel) variable);
        return true;
    }

    @Override
    public final void onClick(final int which) {
        // Any other number is ignored, as is a tap before a view model is set.
        if (which != 2) {
            if (which == 3) {
                final NovelFilterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Each tap posts a new Event object, so two taps in a row are two separate
                    // values.
                    viewModel.searchEvent.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        }
        else {
            final NovelFilterViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectGenreEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void onItemSelected(final int position) {
        final NovelFilterViewModel viewModel = this.viewModel;
        NovelType selectedType = null;
        if (viewModel != null) {
            // The spinner position becomes an item id, which is then matched against each type's
            // id.
            final Integer selectedId = (Integer) viewModel.novelTypeNameIds.get(position);
            // 選択位置のIDに一致する種別を探す
            for (final NovelType type : NovelType.values()) {
                final int typeId = type.nameRes;
                // A null item id matches no type. When get(position) returns the nameRes of one
                // NovelType, that type's value is stored.
                if (selectedId != null && typeId == selectedId.intValue()) {
                    selectedType = type;
                    break;
                }
            }
            // 0 means no match, including a null item id, and sets the selection to null.
            viewModel.selectedType = selectedType != null ? selectedType.value : null;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final NovelFilterViewModel viewModel = this.viewModel;
        // 0x7 is any bit: the novel type text depends on the observed LiveData, the view model and
        // the first pass.
        final long changedFlags = dirtyFlags & 0x7L;
        String value = null;
        String keyword;
        if (changedFlags != 0L) {
            // keyword is pushed into the EditText only on a view model change or the first pass,
            // never on a LiveData change alone.
            keyword = (dirtyFlags & 0x6L) != 0x0L && viewModel != null ? viewModel.keyword : null;
            LiveData<String> genreSummary;
            if (viewModel != null) {
                genreSummary = viewModel.genreSummary;
            }
            else {
                genreSummary = null;
            }
            // onFieldChange() treats local field 0 as this LiveData; it is passed even when null.
            this.updateLiveDataRegistration(0, genreSummary);
            // With no view model, value stays null and the genre text is set to null below.
            if (genreSummary != null) {
                value = genreSummary.getValue();
            }
        }
        else {
            keyword = null;
        }
        // Listeners and the text watcher are attached once, on the first pass.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.genreText.setOnClickListener(this.genreClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.novelTypeSpinner, this.novelTypeSelectionListener, null, null);
            this.clearButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.keywordText, null, null, null, this.textWatcher);
        }
        if (changedFlags != 0L) {
            // Runs on any of the three bits, so the genre text is redone on LiveData changes as
            // well as on model changes.
            TextViewBindingAdapter.setText(this.genreText, value);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set. executeBindings tests 0x7 for the genre text and 0x6
            // for the keyword, so 0x4 alone still refreshes everything and attaches the listeners.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean changed = false;
        // Only local field 0 counts; its field 0 sets bit 0x1 so the type name is refreshed.
        if (localFieldId != 0) {
            return false;
        }
        // Other field ids return false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.toolbar, 5);
        // Slots 5 to 10 follow the root at 0 and the four bound views at 1 to 4.
        FragmentSearchBindingImpl.VIEWS_WITH_IDS.put(R.id.scroll_view, 6);
        FragmentSearchBindingImpl.VIEWS_WITH_IDS.put(R.id.novel_type_name, 7);
        FragmentSearchBindingImpl.VIEWS_WITH_IDS.put(R.id.novel_type_horizontal_line, 8);
        FragmentSearchBindingImpl.VIEWS_WITH_IDS.put(R.id.genre_name, 9);
        FragmentSearchBindingImpl.VIEWS_WITH_IDS.put(R.id.genre_horizontal_line, 10);
    }
}
