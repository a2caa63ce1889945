/*
 * Runs the pager screen's data binding. The constructor maps seven view slots and passes them to
 * the base binding, and executeBindings turns viewModel's display format into visibility. Each
 * pass re-registers the format LiveData as local field 0, so a value change reaches onFieldChange,
 * sets bit 1 and triggers another pass. setViewModel sets bit 2 and invalidateAll sets bit 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.BindingAdapters;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.local.DisplayFormatType;

import app.novel.detail.NovelDetailViewModel;

/**
 * Dirty bits: 1 display format value changed, 2 view model replaced, 4 full rebind. Mask 7
 * therefore covers every input.
 */
public final class FragmentNovelDetailPagerBindingImpl extends FragmentNovelDetailPagerBinding {

    /**
     * Views with ids but no binding expressions. They are mapped to slots 4 to 6 so they still
     * reach the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.novel_detail_pager, 5);
        sViewsWithIds.put(R.id.ad_container_view, 6);
    }

    public FragmentNovelDetailPagerBindingImpl(View view, DataBindingComponent component) {
        // Seven slots. Slots 0 to 3 come from binding tags and 4 to 6 from sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base binding.
    private FragmentNovelDetailPagerBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 1 is the coordinator, slot 2 the vertical toolbar and slot 3 the vertical pager.
        // Slot 0, the root layout, is not passed on.
        super(component, view, (FrameLayout) bindings[6], (CoordinatorLayout) bindings[1], (ViewPager2) bindings[5],
                (ViewPager2) bindings[3], (Toolbar) bindings[4], (Toolbar) bindings[2]);
        // This clears the tags the layout used to mark bound views, now that they have been mapped
        // to slots.
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.verticalPager.setTag(null);
        this.verticalToolbar.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NovelDetailViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 and 4 triggers a recompute. For example, after setViewModel the flags
        // are 2, and 2 & 7 is non-zero.
        long formatFlags = dirtyFlags & 7L;
        // Starts false, so a null or non-horizontal format needs no else arm.
        boolean isHorizontal = false;
        boolean isVertical;
        if(formatFlags != 0L) {
            DisplayFormatType type = null;
            LiveData<DisplayFormatType> displayFormat;
            if(viewModel != null) {
                displayFormat = viewModel.mutableDisplayFormat;
            }
            else {
                displayFormat = null;
            }

            // Registers again on every pass, so a new view model's format is observed and its
            // changes set bit 1.
            this.updateLiveDataRegistration(0, displayFormat);
            if(displayFormat != null) {
                type = displayFormat.getValue();
            }

            // A null view model or a null format value makes both flags false.
            if(type == DisplayFormatType.VERTICAL) {
                isVertical = true;
            }
            else {
                isVertical = false;
            }

            if(type == DisplayFormatType.HORIZONTAL) {
                isHorizontal = true;
            }
        }
        else {
            isVertical = false;
        }

        // For example, HORIZONTAL shows the coordinator and hides the vertical pager and toolbar,
        // VERTICAL does the reverse, and a null value hides all three.
        if(formatFlags != 0L) {
            BindingAdapters.setVisible(this.coordinatorLayout, isHorizontal);
            BindingAdapters.setVisible(this.verticalPager, isVertical);
            BindingAdapters.setVisible(this.verticalToolbar, isVertical);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings here, so pending work means only this binding's own bits.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, dropping bits 1 and 2, because 4 alone already forces
            // the format to be recomputed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the display-format LiveData registered in executeBindings; every other
        // field is ignored.
        if(localFieldId != 0) {
            return false;
        }

        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id 15 is the view model variable, the same id that setViewModel announces.
        if (variableId != 15) {
            return false;
        }
        setViewModel((NovelDetailViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(NovelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // This lets observers of this binding know that the view model variable changed.
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
}
