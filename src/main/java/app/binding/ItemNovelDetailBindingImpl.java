/*
 * Fills one horizontal reader line from a NovelBodyLine and styles its label from three LiveData
 * values on NovelDetailViewModel: line spacing, text size and settings. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose masks match. Live data changes come back
 * through onFieldChange, which maps observed slots 0 to 2 onto dirty bits 1, 2 and 4, so a new
 * text size only rewrites the label's size.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.model.NovelBodyLine;
import app.novel.detail.NovelDetailViewModel;
import app.settings.SettingsState;
import com.galsara.naroreader.R;

/**
 * Binds one horizontal line of the reader (item_novel_detail): the horizontal twin of
 * ItemNovelDetailVerticalWritingBindingImpl, with the label as a plain TextView.
 */
public final class ItemNovelDetailBindingImpl extends ItemNovelDetailBinding {
    /**
     * Dirty bits: 1 line spacing, 2 text size, 4 settings, 8 viewModel, 16 item, 32 full rebind.
     * -1 means everything is dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemNovelDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 4 views: slot 0 is the root ConstraintLayout, 1 the icon, 2 the
        // label and 3 the divider.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNovelDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.divider.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        // Tagging the root with this binding lets code that holds only the view find its binding
        // again.
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 with bit 32. Every mask in executeBindings includes bit 32,
        // so the first pass fills every view and registers all three live data slots.
        invalidateAll();
    }

    @Override
    public final void setItem(NovelBodyLine item) {
        // The field is written before the dirty bit is set, so the pass this triggers reads the
        // new line. Bit 16 matches only mask 0x30, so only the divider, icon and label text are
        // redone.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Id 1 is the same id that setVariable routes to setItem, and 9 is the id for
        // setViewModel.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(NovelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (variableId == 1) {
            setItem((NovelBodyLine) variable);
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
        // Flags are read and cleared in one locked step, so a setter or field change that lands
        // during the pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NovelDetailViewModel viewModel = this.viewModel;
        final NovelBodyLine line = this.item;
        // A size or spacing the view model does not have yet leaves the layout's value.
        Float lineSpacing = null;
        Integer textSize = null;
        SettingsState settings = null;
        // Each mask below includes bit 8 (viewModel) and bit 32 (full rebind).
        if ((dirtyFlags & 0x29L) != 0L) {
            LiveData<Float> spacingData = viewModel != null ? viewModel.mutableLineSpacing : null;
            // Slot 0 ties this live data to onFieldChange with localFieldId 0, which sets bit 1. A
            // change of view model swaps the observed object in the slot.
            updateLiveDataRegistration(0, spacingData);
            lineSpacing = spacingData != null ? spacingData.getValue() : null;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            LiveData<Integer> sizeData = viewModel != null ? viewModel.mutableTextSize : null;
            updateLiveDataRegistration(1, sizeData);
            textSize = sizeData != null ? sizeData.getValue() : null;
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            LiveData<SettingsState> settingsData = viewModel != null ? viewModel.mutableSettingsState : null;
            updateLiveDataRegistration(2, settingsData);
            settings = settingsData != null ? settingsData.getValue() : null;
        }
        // Mask 0x30 means item or full rebind. A null line hides the divider, icon and text.
        String text = null;
        String image = null;
        boolean showDivider = false;
        if ((dirtyFlags & 0x30L) != 0L) {
            // For example, a line with text "" and a non-null image shows the icon but hides the
            // label, because TextUtils.isEmpty treats empty like null.
            if (line != null) {
                text = line.getText();
                image = line.getImage();
                showDivider = line.isLast();
            }
            BindingAdapters.setVisible(this.divider, showDivider);
            BindingAdapters.setVisible(this.icon, image != null);
            BindingAdapters.setVisible(this.label, !TextUtils.isEmpty(text));
            this.label.setText(text);
        }
        if ((dirtyFlags & 0x29L) != 0L && lineSpacing != null) {
            // The current extra spacing is kept and only the multiplier changes. For example, a
            // spacing value of 1.5 sets the multiplier to 1.5.
            this.label.setLineSpacing(this.label.getLineSpacingExtra(), lineSpacing);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // This runs before setTextSize, so when both are dirty in one pass the view model's
            // text size is applied last.
            BindingAdapters.setSettingsStyle(this.label, settings);
        }
        if ((dirtyFlags & 0x2aL) != 0L && textSize != null) {
            // The int widens to the float overload of TextView.setTextSize, which is in sp units.
            this.label.setTextSize(textSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the line spacing, text size and settings live data.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, slot 1 (text size) sets bit 2, and bit 2 falls only in mask 0x2a.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
