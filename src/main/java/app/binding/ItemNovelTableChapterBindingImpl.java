/*
 * Binds a chapter heading row whose only input is a title string. setTitle stores the string, sets
 * bit 1 and requests a rebind. executeBindings copies and clears the bits, then writes the title
 * into titleView when bit 1 or the full-rebind bit 2 is set. The constructor calls invalidateAll,
 * so the first pass writes the current title, null included, even if setTitle was never called.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one title string into titleView. In dirtyFlags, bit 1 marks a new title and bit 2 a full
 * rebind.
 */
public final class ItemNovelTableChapterBindingImpl extends ItemNovelTableChapterBinding {

    public final TextView titleView;
    /**
     * Starts at -1, but the constructor's invalidateAll leaves only bit 2 before the first pass.
     */
    public long dirtyFlags;

    public ItemNovelTableChapterBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemNovelTableChapterBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        // Slot 0 is the only mapped view.
        TextView textView = (TextView) views[0];
        this.titleView = textView;
        textView.setTag(null);
        // Stores this binding on the root so it can be looked up through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new title.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Id 14 is the same one setVariable accepts for the title.
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id but 14 returns false, and a value that is not a String fails the cast.
        if (variableId != 14) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit pending rather than losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        // Mask 3 covers both a title change and invalidateAll.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 1 from setTitle or bit 2 from invalidateAll keeps this true until
            // executeBindings clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title is a plain String, so no field is registered and no change can arrive here.
        return false;
    }

}
