/*
 * Fills one vertical-writing reader line from a NovelBodyLine and applies line spacing, text size
 * and settings from three LiveData values on NovelDetailViewModel. The flow matches the horizontal
 * line binding: setters mark bits 8 and 16, live data changes arrive through onFieldChange as bits
 * 1, 2 and 4, and executeBindings snapshots the bits and updates only the parts they cover. Unlike
 * the horizontal binding, a missing spacing or size is still applied, as 0.0 and 0.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model.NovelBodyLine;
import app.novel.detail.NovelDetailViewModel;
import app.settings.SettingsState;
import app.adapters.BindingAdapters;
import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;

/**
 * The view model supplies only styling. The item alone decides which of the divider, icon and text
 * are shown.
 */
public final class ItemNovelDetailVerticalWritingBindingImpl extends ItemNovelDetailVerticalWritingBinding {
    /**
     * Dirty bits: 1 line spacing, 2 text size, 4 settings, 8 viewModel, 16 item, 32 full rebind.
     * -1 means everything is dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemNovelDetailVerticalWritingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are 4 slots: 0 the root ConstraintLayout, 1 the icon, 2 the VerticalTextView and 3
        // the divider, as cast in the next constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNovelDetailVerticalWritingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[1], (VerticalTextView) bindings[2]);

        this.divider.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.verticalText.setTag(null);
        // Tagging the root lets code that holds only the view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(NovelBodyLine item) {
        this.item = item;
        synchronized (this) {
            // Bit 16 is matched only by mask 0x30, so a new item leaves spacing, size and settings
            // untouched.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(NovelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 0x29, 0x2a and 0x2c, so a new view model re-registers and
            // reapplies all three live data values.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
        synchronized (this) {
            // Flags are read and cleared atomically, so a change that arrives mid-pass leaves its
            // bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NovelDetailViewModel viewModel = this.viewModel;
        final NovelBodyLine line = this.item;
        float lineSpacing = 0.0F;
        String text = null;
        int textSize;
        SettingsState settings;
        // Mask 0x2f covers every input derived from the view model. Each sub-mask below also
        // includes bits 8 and 32.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // Mask 0x29 covers line spacing. With no view model or no value, the multiplier
            // becomes 0.0.
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData<Float> spacingData;
                if (viewModel != null) {
                    spacingData = viewModel.mutableLineSpacing;
                } else {
                    spacingData = null;
                }
                // Slot 0 links this live data to onFieldChange case 0, which sets bit 1.
                updateLiveDataRegistration(0, spacingData);
                Float spacingValue;
                if (spacingData != null) {
                    spacingValue = spacingData.getValue();
                } else {
                    spacingValue = null;
                }
                if (spacingValue != null) {
                    lineSpacing = spacingValue;
                }
            }
            // Mask 0x2a covers text size, which is read from mutableTextSize. A missing view model
            // or value gives 0.
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveData<Integer> sizeData;
                if (viewModel != null) {
                    sizeData = viewModel.mutableTextSize;
                } else {
                    sizeData = null;
                }
                // Slot 1 links the text size live data to case 1, which sets bit 2.
                updateLiveDataRegistration(1, sizeData);
                Integer sizeValue;
                if (sizeData != null) {
                    sizeValue = sizeData.getValue();
                } else {
                    sizeValue = null;
                }
                if (sizeValue != null) {
                    textSize = sizeValue;
                } else {
                    textSize = 0;
                }
            } else {
                textSize = 0;
            }
            // Mask 0x2c covers settings. A missing view model gives null settings.
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveData<SettingsState> settingsData;
                if (viewModel != null) {
                    settingsData = viewModel.mutableSettingsState;
                } else {
                    settingsData = null;
                }
                // Slot 2 links the settings live data to case 2, which sets bit 4.
                updateLiveDataRegistration(2, settingsData);
                if (settingsData != null) {
                    settings = settingsData.getValue();
                } else {
                    settings = null;
                }
            } else {
                settings = null;
            }
        } else {
            // These placeholders are never applied, because every later use is guarded by a mask
            // that requires one of the bits just found clear.
            settings = null;
            textSize = 0;
        }
        // Mask 0x30 means item or full rebind. A null item hides the divider, icon and text, and
        // sets the text to null.
        long itemFlags = dirtyFlags & 0x30L;
        boolean showDivider;
        boolean hasText;
        boolean hasImage;
        if (itemFlags != 0L) {
            String image;
            if (line != null) {
                text = line.getText();
                showDivider = line.isLast();
                image = line.getImage();
            } else {
                image = null;
                showDivider = false;
            }
            // Empty text is hidden just like null text. The image is checked only against null, so
            // an empty image string still shows the icon.
            hasText = !TextUtils.isEmpty(text);
            // For example, text "" with image "" hides the text but shows the icon.
            hasImage = image != null;
        } else {
            // These placeholders go unused, because the views are written only when itemFlags is
            // nonzero.
            text = null;
            hasImage = false;
            hasText = false;
            showDivider = false;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setVisible(this.divider, showDivider);
            BindingAdapters.setVisible(this.icon, hasImage);
            BindingAdapters.setVisible(this.verticalText, hasText);
            // When the item is null, the text view receives null as well as being hidden.
            this.verticalText.setText(text);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // For example, a spacing value of 1.2 sets the multiplier to 1.2, and a missing value
            // sets it to 0.0.
            this.verticalText.setLineSpacingMultiplier(lineSpacing);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // This runs before setTextSize, so the view model's size is applied last when both
            // change in one pass.
            BindingAdapters.setSettingsStyle(this.verticalText, settings);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // A missing view model or size value passes 0 here.
            this.verticalText.setTextSize(textSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Any remaining bit, for example from a setter called after the last pass, counts as
            // pending.
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this bit alone refreshes all four
            // views.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        boolean changed = false;
        // Slots 0, 1 and 2 set bits 1, 2 and 4, which match masks 0x29, 0x2a and 0x2c. For
        // example, a text size change sets bit 2 and reruns only setTextSize.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                // No slot above 2 is registered, so any other slot reports no change.
                return false;
        }
    }
}
