/*
 * Binds the novel list screen to a NovelListViewModel. The search field shows the model's word and
 * is visible only while no novel is current, typing writes back into word, and the sort spinner
 * sets sortType and reloads. setViewModel and onFieldChange set dirtyFlags bits. executeBindings
 * clears them under the lock, writes the search text and visibility, installs both listeners on a
 * full rebind, then runs the included connection-error binding. invalidateAll and
 * setLifecycleOwner are forwarded to that included binding so both stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.list.NovelListViewModel;

import app.adapters.BindingAdapters;
import com.galsara.naroreader.ui.novel.list.SortType;
import callback.ItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * dirtyFlags bits: 1 included retry binding changed, 2 view model set, 4 full rebind.
 */
public final class FragmentNovelListBindingImpl extends FragmentNovelListBinding implements ItemSelectedListener.Listener {

    /**
     * Declares slot 4 as the included layout_connection_error binding; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Created in the constructor before invalidateAll; it forwards the selected position to
     * onItemSelected.
     */
    public final ItemSelectedListener sortSelectionListener;
    public final InverseBindingListener searchTextWatcher;
    public long dirtyFlags;

    public FragmentNovelListBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks for 10 slots: root 0, search text 1, spinner 2, and the include and id-mapped views
        // in 3 to 9.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    @Override
    public final void setViewModel(NovelListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 15 is accepted; any other id returns false so the caller knows it was not
        // handled here.
        if (variableId != 15) {
            return false;
        }
        // The cast throws ClassCastException if variable 15 carries something other than a
        // NovelListViewModel.
        setViewModel((NovelListViewModel) variable);
        return true;
    }

    @Override
    public final void onItemSelected(int position) {
        NovelListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // position indexes the value list directly, so spinner entries must keep that list's
            // order. A position outside it throws ArrayIndexOutOfBoundsException.
            String type = SortType.values()[position].value;
            // A reload happens only when the sort type differs, so selecting the same entry again
            // does not reload.
            if (!Intrinsics.areEqual(viewModel.sortType, type)) {
                viewModel.sortType = type;
                // sortType is updated before loadNovel, so the load sees the new type.
                viewModel.loadNovel();
            }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NovelListViewModel viewModel = this.viewModel;
        // Mask 6 means a new view model or a full rebind; a retry-binding-only change (bit 1)
        // leaves the search field alone.
        long viewModelFlags = dirtyFlags & 6L;
        boolean searchTextVisible = false;
        String viewModelWord = null;
        Object viewModelCurrentNovel = null;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                viewModelWord = viewModel.word;
                // currentNovel is read only from a non-null view model and otherwise stays null.
                viewModelCurrentNovel = viewModel.currentNovel;
            } else {
                viewModelWord = null;
            }

            // The search field shows only while no novel is current. A null view model also counts
            // as no novel.
            if (viewModelCurrentNovel == null) {
                searchTextVisible = true;
            }
        }

        if (viewModelFlags != 0L) {
            // The text is rewritten only on bits 2 or 4, never from typing, since the watcher sets
            // no bit.
            TextViewBindingAdapter.setText(this.searchText, viewModelWord);
            BindingAdapters.setVisible(this.searchText, searchTextVisible);
        }

        // The text watcher and spinner listener are installed only on a full rebind. Both read
        // viewModel when they fire, so a new view model needs no reinstall.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, this.searchTextWatcher);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, this.sortSelectionListener, null, null);
        }

        // Runs the included binding's pending work as part of this pass, whatever bits were set.
        executeBindingsOn(this.connectionErrorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included retry binding counts as pending here too.
        return this.connectionErrorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside mask 6, so a full rebind also refreshes the search field's text
            // and visibility.
            this.dirtyFlags = 4L;
        }

        // The included binding is invalidated with this one, so both rebind together.
        this.connectionErrorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                // Only local field 0, the included retry binding, is watched, and only for fieldId
                // 0. It maps to bit 1.
                if (fieldId != 0) {
                    break;
                }

                synchronized(this) {
                    // This bit only keeps hasPendingBindings true and starts a pass;
                    // executeBindings runs the included binding on every pass anyway.
                    this.dirtyFlags |= 1;
                    changed = true;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the included retry binding.
        this.connectionErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The included layout_connection_error fills slot 4. The ids below take slots 3 and 5 to 9
        // of the 10 given to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        String[] layoutNames = new String[]{"layout_connection_error"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{R.layout.layout_connection_error};
        layouts.layouts[0] = layoutNames;
        layouts.indexes[0] = indexes;
        layouts.layoutIds[0] = layoutIds;
        includedLayouts = layouts;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.animation_loading, 3);
        viewIdMap.put(R.id.toolbar_layout, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.recycler_view, 7);
        viewIdMap.put(R.id.empty_view, 8);
        viewIdMap.put(R.id.ad_container_view, 9);
    }

    private FragmentNovelListBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        // views[3] may be null and bind rejects null, so the check avoids a failure when that view
        // is missing.
        super(bindingComponent, view, (FrameLayout) views[9],
                views[3] != null ? LayoutAnimationLoadingBinding.bind((View) views[3]) : null,
                (LayoutConnectionErrorBinding) views[4], (TextView) views[8],
                (EditText) views[1], (AppCompatSpinner) views[2], (RecyclerView) views[7], (Toolbar) views[6]);
        // type check of the toolbar layout view
        CoordinatorLayout toolbarLayout = (CoordinatorLayout) views[5];
        // Typed text goes straight into viewModel.word without marking anything dirty, so typing
        // does not trigger a rebind that resets the field.
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the whole current text each time, so the model always gets the full
                // string.
                String text = searchText.getText().toString();
                // The view model is read when the watcher fires, so one watcher serves every view
                // model set later.
                NovelListViewModel model = viewModel;
                if (model != null) {
                    model.word = text;
                }

            }
        };
        // All bits are set until invalidateAll at the end of the constructor narrows them to 4.
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.connectionErrorBinding;
        if (binding != null) {
            // Links the included binding to this one as its container; skipped when the include is
            // absent.
            setContainedBinding(binding);
        }

        ((ConstraintLayout) views[0]).setTag(null);
        this.searchText.setTag(null);
        this.sortSpinner.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, like searchTextWatcher, since the full-rebind pass
        // installs both.
        this.sortSelectionListener = new ItemSelectedListener(this);
        invalidateAll();
    }

}
