/*
 * Shows or hides the two footer arrow cards from canPrevious and canNext, and forwards taps on
 * them to the toggle listener. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, turns a null flag into false and sets
 * only the visibility of the affected card. Both cards call back into this object through
 * BindingClickListener instances built with indices 1 and 2, and onClick picks the toggle
 * direction from that index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.novel.detail.NovelDetailAdapter;
import com.galsara.naroreader.R;

/**
 * Binding for two arrow cards. Card 1 follows canPrevious and sends onToggle(true). Card 2 follows
 * canNext and sends onToggle(false).
 */
public final class ItemNovelDetailFooterBindingImpl extends ItemNovelDetailFooterBinding implements BindingClickListener.ClickCallback {
    /**
     * This maps view ids to binding slots for mapBindings. It is filled once in the static block
     * and shared by all instances.
     */
    public static final SparseIntArray VIEW_IDS;
    public final CardView mboundView1;
    public final CardView mboundView2;
    public final BindingClickListener mboundView1androidViewViewOnClickListener;
    public final BindingClickListener mboundView2androidViewViewOnClickListener;
    /**
     * Dirty bits: 1 canNext, 2 canPrevious, 4 listener, 8 full rebind. Bits 16 to 128 are set only
     * inside executeBindings. Starting at -1 marks everything dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3 and 4 are resolved by view id. The other slots of the 5-entry array are filled
        // by mapBindings from view tags.
        ItemNovelDetailFooterBindingImpl.VIEW_IDS.put(R.id.ic_arrow_left, 3);
        ItemNovelDetailFooterBindingImpl.VIEW_IDS.put(R.id.ic_arrow_right, 4);
    }

    public ItemNovelDetailFooterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are 5 slots: 0 is the root, 1 and 2 are the cards, and 3 and 4 are the arrow icons
        // found through VIEW_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemNovelDetailFooterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The indices given here are the values onClick receives, so 1 means the previous card and
        // 2 the next card.
        this.mboundView1androidViewViewOnClickListener = new BindingClickListener(this, 1);
        this.mboundView2androidViewViewOnClickListener = new BindingClickListener(this, 2);
        // This sets bit 8, so the first pass attaches both click listeners and applies both
        // visibilities.
        invalidateAll();
    }

    @Override
    public final void setToggleListener(NovelDetailAdapter.ItemToggleListener toggleListener) {
        this.mToggleListener = toggleListener;
        synchronized (this) {
            // Bit 4 causes no view update. onClick reads mToggleListener at click time, so
            // a new listener takes effect without a rebind.
            this.mDirtyFlags |= 4;
        }
        // Ids 4, 12 and 13 are the ids setVariable maps to the toggle listener, canPrevious and
        // canNext.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setCanPrevious(Boolean canPrevious) {
        this.mCanPrevious = canPrevious;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setCanNext(Boolean canNext) {
        this.mCanNext = canNext;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setToggleListener((NovelDetailAdapter.ItemToggleListener) variable);
        } else if (variableId == 12) {
            setCanPrevious((Boolean) variable);
        } else if (variableId == 13) {
            setCanNext((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int index) {
        // Index 1 toggles with true and index 2 with false. Any other index, or a null listener,
        // does nothing.
        if (index != 1) {
            if (index == 2) {
                NovelDetailAdapter.ItemToggleListener toggleListener = this.mToggleListener;
                if (toggleListener != null) {
                    toggleListener.onToggle(false);
                }
            }
        } else {
            NovelDetailAdapter.ItemToggleListener toggleListener = this.mToggleListener;
            if (toggleListener != null) {
                toggleListener.onToggle(true);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These are read after the lock is released, so a setter running concurrently is caught by
        // the dirty bit it sets for the next pass.
        Boolean canNext = this.mCanNext;
        Boolean canPrevious = this.mCanPrevious;
        int nextVisibility;
        // VISIBLE is only a default. It is written to card 1 only when mask 10 matches, and in
        // that case the block below has already decided the value.
        int previousVisibility = View.VISIBLE;
        // Mask 9 means canNext (1) or a full rebind (8). A null canNext counts as false, so card 2
        // is hidden but keeps its layout space.
        long canNextDirty = dirtyFlags & 9L;
        // For example, canNext null with bit 1 set becomes false, so nextVisibility is INVISIBLE.
        if (canNextDirty != 0L) {
            if (canNext == null) {
                canNext = Boolean.FALSE;
            }
            if (canNextDirty != 0L) {
                if (canNext) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if (!canNext) {
                nextVisibility = View.INVISIBLE;
            } else {
                nextVisibility = View.VISIBLE;
            }
        } else {
            // This default is never applied, because mask 9 also guards the setVisibility call for
            // card 2.
            nextVisibility = View.VISIBLE;
        }
        // Mask 10 means canPrevious (2) or a full rebind (8). The same null-as-false rule applies
        // to card 1.
        long canPreviousDirty = dirtyFlags & 10L;
        if (canPreviousDirty != 0L) {
            if (canPrevious == null) {
                canPrevious = Boolean.FALSE;
            }
            if (canPreviousDirty != 0L) {
                if (canPrevious) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (!canPrevious) {
                previousVisibility = View.INVISIBLE;
            }
        }
        // Listeners are attached only on a full rebind because the listener objects never change.
        if ((8L & dirtyFlags) != 0L) {
            // The listener objects are final and set once, so reattaching them on each full rebind
            // is harmless.
            this.mboundView1.setOnClickListener(this.mboundView1androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(this.mboundView2androidViewViewOnClickListener);
        }
        // For example, setCanPrevious(false) sets bit 2. 2 & 10 is nonzero, so card 1 becomes
        // INVISIBLE, while 2 & 9 is zero, so card 2 is not touched.
        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView1.setVisibility(previousVisibility);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView2.setVisibility(nextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 4 from a new listener, counts as pending even though that
            // bit changes no view.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, since bit 8 alone satisfies every mask checked in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
