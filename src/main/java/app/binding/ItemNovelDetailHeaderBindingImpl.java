/*
 * Fills a page header row with a "label/number" text, a title and a typeface that depends on
 * whether the page has been read, and styles the title from the view model's settings. Setters
 * mark bits and request a rebind. executeBindings computes only the dirty values from one snapshot
 * of the flags. Two observed slots feed changes back: settings live data in slot 0 and the page's
 * ObservableBoolean read flag in slot 1, which onFieldChange turns into bits 1 and 2. A new page
 * therefore re-registers the read flag, so later read changes update the typeface without a
 * setPage call.
 */
package app.binding;



import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.model.NovelBody;
import app.novel.detail.NovelDetailViewModel;
import app.settings.SettingsState;
import com.galsara.naroreader.R;

/**
 * The view model is used only for settings. Page number, title and typeface come from page and
 * pageNumber.
 */
public final class ItemNovelDetailHeaderBindingImpl extends ItemNovelDetailHeaderBinding {
    /**
     * Dirty bits: 1 settings, 2 read flag, 4 viewModel, 8 page, 16 pageNumber, 32 full rebind.
     * 64/128 and 256/512 record the branch taken. -1 means everything is dirty.
     */
    public long mDirtyFlags = -1L;

    public ItemNovelDetailHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are 3 slots: 0 is the root ConstraintLayout, 1 pageNumberText and 2 titleText.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemNovelDetailHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.pageNumberText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPageNumber(Integer pageNumber) {
        // Bit 16 falls only in mask 0x38, so a new page number rewrites just the number text and
        // its visibility.
        this.pageNumber = pageNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPage(NovelBody page) {
        // Bit 8 appears in the number, title and typeface masks, so a new page refreshes all three
        // title-related outputs.
        this.page = page;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setViewModel(NovelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NovelDetailViewModel viewModel = this.viewModel;
        final NovelBody page = this.page;
        final Integer pageNumber = this.pageNumber;
        SettingsState settings;
        // Mask 0x25 means settings, viewModel or full rebind. A null view model gives null
        // settings.
        if ((0x25L & dirtyFlags) != 0L) {
            LiveData<SettingsState> settingsState;
            if (viewModel != null) {
                settingsState = viewModel.mutableSettingsState;
            } else {
                settingsState = null;
            }
            // Slot 0 ties the settings live data to onFieldChange, where a change sets bit 1 and
            // reruns only the settings style.
            updateLiveDataRegistration(0, settingsState);
            if (settingsState != null) {
                settings = settingsState.getValue();
            } else {
                settings = null;
            }
        } else {
            settings = null;
        }
        String prefix;
        int hasNumber;
        String title;
        boolean hasTitle;
        Typeface typeface;
        // Mask 0x3a is read flag, page, pageNumber or full rebind. It leaves out the settings and
        // viewModel bits, which never affect these values.
        if ((0x3aL & dirtyFlags) != 0L) {
            // Mask 0x38 means page, pageNumber or full rebind.
            long numberFlags = dirtyFlags & 0x38L;
            if (numberFlags != 0L) {
                String numberLabel;
                if (page != null) {
                    numberLabel = page.getPageId();
                } else {
                    numberLabel = null;
                }
                // Concatenating null gives "null/", so prefix is never null. For example, label
                // "12" gives "12/". hasNumber keeps track of whether a real label exists.
                prefix = numberLabel + "/";
                if (numberLabel != null) {
                    hasNumber = 1;
                } else {
                    hasNumber = 0;
                }
                if (numberFlags != 0L) {
                    if (hasNumber != 0) {
                        // Bit 0x80 is read again when deciding showPageLabel, so it carries
                        // hasNumber into that expression.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                prefix = null;
                hasNumber = 0;
            }
            // Mask 0x28 means page or full rebind. A null page or title gives a null title and
            // hasTitle false.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (page != null) {
                    title = page.getTitle();
                } else {
                    title = null;
                }
                // Only null hides the title. An empty title string keeps the view visible.
                hasTitle = title != null;
            } else {
                title = null;
                hasTitle = false;
            }
            // Mask 0x2a means read flag, page or full rebind, so the typeface follows both a new
            // page and a change to the read flag.
            long readFlags = dirtyFlags & 0x2aL;
            if (readFlags != 0L) {
                ObservableBoolean read;
                if (page != null) {
                    read = page.isRead();
                } else {
                    read = null;
                }
                // Slot 1 observes the current page's read flag. When the page is null, the slot is
                // given null.
                updateRegistration(1, read);
                int isRead;
                if (read != null) {
                    isRead = read.get() ? 1 : 0;
                } else {
                    isRead = 0;
                }
                // isRead ^ 1 turns 0 into style 1 (Typeface.BOLD) and 1 into style 0
                // (Typeface.NORMAL) for defaultFromStyle below.
                if (readFlags != 0L) {
                    dirtyFlags |= isRead != 0 ? 512L : 256L;
                }
                // Entries not yet read are shown in bold.
                typeface = Typeface.defaultFromStyle(isRead ^ 1);
            } else {
                typeface = null;
            }
        } else {
            typeface = null;
            prefix = null;
            hasNumber = 0;
            title = null;
            hasTitle = false;
        }
        long labelFlags = dirtyFlags & 0x38L;
        // For example, prefix "12/" and pageNumber 3 give "12/3". A null label gives "null/3", and
        // a null pageNumber gives "12/null". Both of those are hidden by showPageLabel.
        String pageLabel = labelFlags != 0L ? prefix + pageNumber : null;
        // The label shows only when the page has a number label and pageNumber is non-null. For
        // example, "12" and 3 show; "12" and null hide; a null label hides.
        boolean showPageLabel = labelFlags == 0L || hasNumber == 0 ? false : (0x80L & dirtyFlags) != 0L && pageNumber != null;
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.pageNumberText, pageLabel);
            BindingAdapters.setVisible(this.pageNumberText, showPageLabel);
        }

        if ((0x28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setVisible(this.titleText, hasTitle);
        }

        if ((0x2aL & dirtyFlags) != 0L) {
            // Mask 0x2a lies inside the 0x3a block's typeface branch, so the typeface written here
            // is always the one just computed, not the null placeholder.
            this.titleText.setTypeface(typeface);
        }

        if ((dirtyFlags & 0x25L) != 0L) {
            // With no view model, settings is null, and that null is passed on to
            // setSettingsStyle.
            BindingAdapters.setSettingsStyle(this.titleText, settings);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this bit alone refreshes all views.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        boolean changed = false;
        // Slot 1 is the read flag and sets bit 2. Slot 0 is settings and sets bit 1. Other slots,
        // and any fieldId other than 0, report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
