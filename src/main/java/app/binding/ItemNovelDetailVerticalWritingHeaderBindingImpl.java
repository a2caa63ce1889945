/*
 * Turns the page, page number and view model into the header's views: a "label/number" title, a
 * vertical subtitle, the subtitle's typeface and its settings style. Setters and observed-field
 * callbacks only set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock and runs only the blocks whose masks they touch. Two observed sources are
 * kept by local field id: 0 for the view model's settings live data and 1 for the page's read
 * flag. onFieldChange routes their changes back into bits 0x1 and 0x2.
 */
package app.binding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;
import app.model.NovelBody;
import app.novel.detail.NovelDetailViewModel;
import app.settings.SettingsState;

/**
 * Dirty bits: 0x1 settings live data changed, 0x2 page.read changed, 0x4 viewModel set, 0x8 page
 * set, 0x10 pageNumber set, 0x20 full rebind. Bits 0x40 to 0x200 are set only inside executeBindings(), to
 * record null and read state.
 */
public final class ItemNovelDetailVerticalWritingHeaderBindingImpl extends ItemNovelDetailVerticalWritingHeaderBinding {

    public long dirtyFlags = -1L;

    public ItemNovelDetailVerticalWritingHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps three tagged views from the layout. Slot 0 is the root ConstraintLayout, 1 the
        // title text and 2 the vertical subtitle, and the next constructor casts them in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemNovelDetailVerticalWritingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (VerticalTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.verticalSubtitle.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the initial all-ones flags with 0x20. Every mask in executeBindings() includes 0x20, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setPageNumber(Integer pageNumber) {
        // Each setter stores the value first, then marks its own bit under the lock, announces the
        // change with its variable id and schedules a rebind. Id 5 here matches the id that
        // setVariable maps back to this setter.
        this.pageNumber = pageNumber;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);

        requestRebind();
    }

    @Override
    public final void setPage(NovelBody page) {
        // Bit 0x8 feeds every page-derived block: the title (0x38), the subtitle (0x28) and the
        // typeface (0x2a).
        this.page = page;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);

        requestRebind();
    }

    @Override
    public final void setViewModel(NovelDetailViewModel viewModel) {
        // Bit 0x4 reaches only the 0x25 blocks. A new view model therefore re-registers its
        // settings live data and restyles the subtitle, and leaves the title and typeface alone.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 5, 8 and 9 match the ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type for a known id fails the cast.
        if (variableId == 5) {
            setPageNumber((Integer) variable);
        } else if (variableId == 8) {
            setPage((NovelBody) variable);
        } else if (variableId == 9) {
            setViewModel((NovelDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock. A change that arrives during this pass
            // sets new bits for a later pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        NovelDetailViewModel viewModel = this.viewModel;
        NovelBody page = this.page;
        Integer pageNumber = this.pageNumber;
        SettingsState viewModelSettingsState = null;

        // Mask 0x25 covers viewModel set, settings change and full rebind.
        if ((dirtyFlags & 0x25L) != 0L) {
            LiveData<SettingsState> viewModelSettingsStateLiveData = null;
            if (viewModel != null) {
                // With a null view model the live data stays null, so the registration at id 0 is
                // cleared and the settings state passed on stays null.
                viewModelSettingsStateLiveData = viewModel.mutableSettingsState;
            }
            // Local field id 0 must match case 0 in onFieldChange(), which maps settings changes to bit 0x1.
            updateLiveDataRegistration(0, viewModelSettingsStateLiveData);

            if (viewModelSettingsStateLiveData != null) {
                // getValue() can return null before the live data holds a value, and that null
                // goes to setSettingsStyle as it is.
                viewModelSettingsState = viewModelSettingsStateLiveData.getValue();
            }
        }

        String pageNumberPrefix = null;
        boolean pageNumberLabelNotNull = false;
        String pageSubtitle = null;
        boolean pageSubtitleNotEmpty = false;
        Typeface pageTypeface = null;
        // 0x3a joins the page-side bits: read changed, page set, page number set and full rebind.
        // A settings-only change (0x1) or a view model change (0x4) skips this whole block.
        if ((dirtyFlags & 0x3aL) != 0L) {
            if ((dirtyFlags & 0x38L) != 0L) {
                String pageNumberLabel = null;
                if (page != null) {
                    pageNumberLabel = page.getPageId();
                }
                // Number "12" gives "12/". A null number gives "null/", but the text is then
                // hidden.
                pageNumberPrefix = pageNumberLabel + "/";
                pageNumberLabelNotNull = pageNumberLabel != null;
                if ((dirtyFlags & 0x38L) != 0L) {
                    // Records the label check in bit 0x80 or 0x40 of the local copy. The title
                    // visibility below reads 0x80 from it.
                    if (pageNumberLabelNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                if (page != null) {
                    pageSubtitle = page.getSubtitle();
                }
                // isEmpty is true for both null and "", so a page with no subtitle or an empty one
                // hides the subtitle view.
                pageSubtitleNotEmpty = !TextUtils.isEmpty(pageSubtitle);
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean pageRead = null;
                if (page != null) {
                    // isRead() returns an observable flag, not a plain value, so later toggles
                    // reach onFieldChange without a new setPage call.
                    pageRead = page.isRead();
                }
                // Local field id 1 must match case 1 in onFieldChange(), which maps read changes to bit 0x2.
                updateRegistration(1, pageRead);

                boolean pageReadValue = false;
                if (pageRead != null) {
                    pageReadValue = pageRead.get();
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    // Records the read state in bit 0x200 (read) or 0x100 (unread) of the local
                    // copy.
                    if (pageReadValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // unread pages are shown in bold
                pageTypeface = Typeface.defaultFromStyle(pageReadValue ? Typeface.NORMAL : Typeface.BOLD);
            }
        }

        String pageNumberTextString = null;
        boolean pageNumberTextVisible = false;
        if ((dirtyFlags & 0x38L) != 0L) {
            // The title joins the label prefix and the page number. Label "3" with pageNumber 7
            // gives "3/7", and a null pageNumber gives "3/null", which the visibility check hides.
            pageNumberTextString = pageNumberPrefix + pageNumber;
            // Visible only when both page.number and pageNumber are non-null.
            pageNumberTextVisible = pageNumberLabelNotNull && (dirtyFlags & 0x80L) != 0L && pageNumber != null;
        }

        // batch finished
        if ((dirtyFlags & 0x38L) != 0L) {
            // Text is written even when the title is hidden, so a hidden title can hold a string
            // such as "null/null".
            TextViewBindingAdapter.setText(this.titleText, pageNumberTextString);
            BindingAdapters.setVisible(this.titleText, pageNumberTextVisible);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Visibility is set before the text, and a null subtitle is handed to setText as it
            // is.
            BindingAdapters.setVisible(this.verticalSubtitle, pageSubtitleNotEmpty);
            this.verticalSubtitle.setText(pageSubtitle);
        }
        // Runs only for viewModel, settings or full-rebind changes. A page change alone leaves
        // this styling as it was.
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.setSettingsStyle(this.verticalSubtitle, viewModelSettingsState);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // For a read toggle, onChangePageRead sets only 0x2, so of the view writes only this
            // typeface one runs. The title, the subtitle text and the settings style stay as they
            // were.
            this.verticalSubtitle.setTypeface(pageTypeface);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or observed change until the next executeBindings
            // clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them. Pending bits are dropped, but nothing is
            // lost because 0x20 already runs every block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelSettingsState(LiveData<SettingsState> viewModelSettingsState, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    // Bit 0x1 reaches only the 0x25 blocks: the live data is re-registered, its
                    // current value is read again and the subtitle is restyled.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the page's read flag the same way as the settings handler: field id 0 sets bit 0x2,
     * and any other id returns false.
     */
    private boolean onChangePageRead(ObservableBoolean pageRead, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: 0 is the settings live data, 1 is the
        // page's read flag.
        switch (localFieldId) {
            case 0:
                // These casts rely on the ids given to updateLiveDataRegistration and
                // updateRegistration in executeBindings. Another object type under these ids fails
                // the cast.
                return onChangeViewModelSettingsState((LiveData<SettingsState>) object, fieldId);
            case 1:
                return onChangePageRead((ObservableBoolean) object, fieldId);
        }
        // Local field ids other than 0 and 1 are not observed by this binding and cause no rebind.
        return false;
    }

}
