/*
 * Binds the connection error layout, whose only input is a retry callback. setRetryListener stores
 * it, sets bit 1 and requests a rebind. executeBindings copies and clears the bits and attaches
 * the click listener to the retry button only on the first pass, bit 2. A tap reaches onClick
 * through BindingClickListener and calls the callback current at that moment. The error text is
 * mapped by id through ids and has no field in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.BindingClickListener;
import com.galsara.naroreader.R;
import retry.RetryCallback;

/**
 * ViewDataBinding
 * <p>
 * {@link LayoutConnectionErrorBinding}を継承したクラス
 */
public final class LayoutConnectionErrorBindingImpl extends LayoutConnectionErrorBinding implements BindingClickListener.ClickCallback {

    /**
     * データバインディングテーブルにあるビューのID
     */
    public static final SparseIntArray ids;

    /**
     * Guarded by synchronized(this) in every method that reads or writes it.
     */
    public long dirtyFlags;

    public final BindingClickListener clickListener;

    public LayoutConnectionErrorBindingImpl(final View root, final DataBindingComponent component) {
        // Three slots: root, retry button and error text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, ids));
    }

    private LayoutConnectionErrorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the retry button handed to the base binding. Slot 2, the error text, is mapped
        // but kept nowhere.
        super(component, root, (Button) bindings[1]);
        // Bits: 0x1 retry listener, 0x2 first pass. Starts fully set; invalidateAll() below narrows it to 0x2.
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags used by mapBindings are cleared on the root and the button.
        this.retryButton.setTag(null);
        // Stores this binding on the root so it can be looked up through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll's pass attaches it to the button. Source id 1 is the
        // value onClick receives.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setRetryListener(final RetryCallback retryListener) {
        this.retryListener = retryListener;
        synchronized (this) {
            // The listener is read at click time, so swapping it needs no view update.
            dirtyFlags |= 0x1L;
        }
        // Id 4 is the same one setVariable accepts.
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (variableId != 4) {
            return false;
        }
        setRetryListener((RetryCallback) variable);
        return true;
    }

    @Override
    public final void onClick(final int which) {
        // Copied to a local so the null test and the call use the same callback.
        final RetryCallback retryListener = this.retryListener;
        // A tap does nothing without a retry listener.
        if (retryListener != null) {
            retryListener.retry();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long firstPassFlags = dirtyFlags & 0x2L;
        // The button's click listener is attached only on the first pass.
        if (firstPassFlags != 0x0L) {
            this.retryButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 1 from a listener change keeps this true until the next pass, even though that
            // pass acts only on bit 2.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    static {
        ids = new SparseIntArray();
        // The error text takes slot 2 and is found by its id, not by a layout tag.
        ids.put(R.id.error_text, 2);
    }
}
