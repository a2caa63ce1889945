/*
 * Declares the novel list screen's view fields, which FragmentNovelListBindingImpl's constructor
 * fills from its mapped view slots, and the setViewModel hook the fragment calls.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.ui.novel.list.NovelListViewModel;

/**
 * View references for the novel list screen, assigned once in the constructor. viewModel is the
 * only mutable field. FragmentNovelListBindingImpl passes null for animationLoadingBinding when that view
 * is absent.
 */
public abstract class FragmentNovelListBinding extends ViewDataBinding {

    public final FrameLayout adContainerView;
    public final LayoutAnimationLoadingBinding animationLoadingBinding;
    /**
     * This included layout is watched by the Impl as local field 0, which also forwards
     * invalidation and the lifecycle owner to it.
     */
    public final LayoutConnectionErrorBinding connectionErrorBinding;
    public final TextView emptyView;
    public final EditText searchText;
    public final AppCompatSpinner sortSpinner;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Read by the text watcher and the spinner listener each time they fire, so a swapped model is
     * seen on the next event.
     */
    public NovelListViewModel viewModel;

    public FragmentNovelListBinding(Object bindingComponent, View view, FrameLayout adContainerView,
                                LayoutAnimationLoadingBinding animationLoadingBinding, LayoutConnectionErrorBinding connectionErrorBinding, TextView emptyView, EditText searchText, AppCompatSpinner sortSpinner, RecyclerView recyclerView, Toolbar toolbar) {
        // The 1 is the count of observed local fields; the Impl watches only local field 0, the
        // included retry binding.
        super(bindingComponent, view, 1);
        this.adContainerView = adContainerView;
        this.animationLoadingBinding = animationLoadingBinding;
        this.connectionErrorBinding = connectionErrorBinding;
        this.emptyView = emptyView;
        this.searchText = searchText;
        this.sortSpinner = sortSpinner;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * FragmentNovelListBindingImpl stores the model, marks bit 2 dirty, then requests a rebind.
     */
    public abstract void setViewModel(NovelListViewModel novelListViewModel);
}
