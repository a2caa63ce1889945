/*
 * Runs the bookmark screen's data binding. It maps the layout into ten slots, hands them to the
 * base binding, and hooks the sort spinner to onItemSelected, which saves the chosen order and
 * refreshes the view model. Dirty bits are 0x1 when the included connection-error binding changed,
 * 0x2 when the view model was replaced, and 0x4 for a full rebind. executeBindings attaches the
 * spinner listener only on a full rebind and always runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach into that included binding too.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookmark.BookmarkViewModel;
import callback.ItemSelectedListener;
import bookmark.OrderType;
import com.galsara.naroreader.R;
import app.novel.PreferencesRepository;

/**
 * The binding passes itself to ItemSelectedListener as its Listener, so spinner selections end in
 * onItemSelected below.
 */
public final class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding implements ItemSelectedListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 2 includes layout_connection_error, whose binding lands in slot
        // 4. The ids below map views to slots 3 and 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.layouts[2] = new String[] {"layout_connection_error"};
        sIncludes.indexes[2] = new int[] {4};
        sIncludes.layoutIds[2] = new int[] {R.layout.layout_connection_error};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_loading, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    public final ItemSelectedListener callback;

    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;

    public FragmentBookmarkBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the ten slots from layout tags, sIncludes and sViewsWithIds before the
        // private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain view that gets wrapped by the static bind, while slot 4 is already a
        // binding built by mapBindings. Slot 1 is the spinner. Slot 5, the app bar, is not passed
        // on.
        super(bindingComponent, root,
                bindings[3] != null ? LayoutAnimationLoadingBinding.bind((View) bindings[3]) : null,
                (LayoutConnectionErrorBinding) bindings[4], (TextView) bindings[9], (RecyclerView) bindings[8],
                (AppCompatSpinner) bindings[1], (SwipeRefreshLayout) bindings[7], (Toolbar) bindings[6]);
        // the included layout reports its changes to this binding
        final ViewDataBinding binding = this.connectionErrorBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.spinner.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // The spinner listener is built once and reused. executeBindings() attaches it only on the initial pass
        // (bit 0x4).
        callback = new ItemSelectedListener(this);
        // This schedules the first pass with bit 0x4, which is the pass that attaches the spinner
        // listener.
        invalidateAll();
    }

    @Override
    public final void setViewModel(BookmarkViewModel viewModel) {
        // No listener depends on this value, so a new model takes effect at the next selection
        // without any rebinding.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The id 15 is the same variable id that setVariable accepts.
        notifyPropertyChanged(15);

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller this binding does not hold
        // it.
        if (variableId != 15) {
            return false;
        }
        setViewModel((BookmarkViewModel) variable);
        return true;
    }

    @Override
    public final void onItemSelected(int position) {
        // localize variables for thread safety
        BookmarkViewModel viewModel = this.viewModel;

        // Without a view model, the selection is ignored and nothing is saved or refreshed.
        if (viewModel != null) {
            // position indexes the enum array directly, so a position outside it throws
            // ArrayIndexOutOfBoundsException.
            OrderType sortOrderType = OrderType.values()[position];
            PreferencesRepository preferencesRepository = viewModel.preferencesRepository;
            Context context = preferencesRepository.context;
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE. With a null context the choice is not saved, but
                // refresh still runs.
                SharedPreferences sharedPreferences = context.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // For example, position 0 saves the name of OrderType.values()[0] under
                    // key_sort_order_type.
                    editor.putString("key_sort_order_type", sortOrderType.name());
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so refresh already sees the new value.
                    editor.apply();
                }
            }
            // refresh runs after the save attempt, whether or not a context was available.
            viewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and leads to another pass.
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets 0x4, so setViewModel alone (0x2) does not attach the listener
        // again.
        if ((dirtyFlags & 0x4L) != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, callback, null, null);
        }
        // The included binding is run on every pass, not only when bit 0x1 is set.
        executeBindingsOn(this.connectionErrorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.connectionErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping 0x1 and 0x2, because a full pass covers them.
            dirtyFlags = 0x4L;
        }
        // Marks the included binding for a full rebind as well.
        this.connectionErrorBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeConnectionErrorBinding(LayoutConnectionErrorBinding connectionErrorBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; any other id returns false and is ignored.
            case 0:
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included connection-error binding; changes from any other field are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeConnectionErrorBinding((LayoutConnectionErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        this.connectionErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
}
