/*
 * Shows the genre checklist as an AlertDialog whose RecyclerView adapter works on a
 * NovelFilterViewModel. onCreate fills the view model's checked list from GenrePreferences before
 * any dialog view exists. onCreateDialog then gives that same view model to the adapter, so the
 * list opens with the stored selection. The constructor wires the view model lazily to this
 * fragment's own store, default extras and injected factory. OK is handled by OkClickListener and
 * Cancel has no listener.
 */
package com.galsara.naroreader.ui.search.genre;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventLogger;
import app.di.DaggerDialogFragment;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import com.galsara.naroreader.R;

import app.prefs.GenrePreferences;
import app.binding.DialogGenreListBinding;
import genrelist.GenreListAdapter;
import genrelist.OkClickListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import filter.NovelFilterViewModel;

/**
 * Dialog that lists genres in a RecyclerView backed by NovelFilterViewModel. The view model is
 * created lazily, so viewModelFactory must be set before getViewModel is first called.
 */
public final class GenreListDialogFragment extends DaggerDialogFragment {

    /**
     * FactoryProducer reads this when the view model is first resolved, not at construction, so it
     * can be assigned after the constructor runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public DialogGenreListBinding binding;

    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Clearing first makes the list match the stored genres exactly, with no duplicates from
        // an earlier fill of the same view model.
        ArrayList checkedGenres = getViewModel().genreCheckedList;
        checkedGenres.clear();
        checkedGenres.addAll(GenrePreferences.load(getContext()));

        EventLogger.logEvent(getContext(), R.string.key_event_open_genre_list_dialog, null, null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);

        builder.setTitle(R.string.genre_list_title)
                .setPositiveButton(R.string.dialog_ok, new OkClickListener(this))
                .setNegativeButton(R.string.dialog_cancel, null);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the dialog supplies the container. The root must be a
        // ConstraintLayout or the cast below fails.
        View view = inflater.inflate(R.layout.dialog_genre_list, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        // Fails at once, naming the resource, when the layout has no recycler view.
        if(recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }

        binding = new DialogGenreListBinding((ConstraintLayout) view, recyclerView);
        recyclerView.setAdapter(new GenreListAdapter(getViewModel()));

         builder.setView(binding.rootView);

         AlertDialog dialog = builder.create();
         return dialog;
    }

    public final NovelFilterViewModel getViewModel()
    {
        return (NovelFilterViewModel) viewModel.getValue();
    }

    public GenreListDialogFragment() {

        // Supplies the injected factory to the view model lazy
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return GenreListDialogFragment.this.viewModelFactory;
            }
        }

        Function0 factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(fragmentProvider);
        // A single lazy owner feeds both the store and extras providers, so the fragment is
        // resolved once. NONE adds no synchronization.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProvider);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(ownerLazy);
        // The view model is created only when getViewModel first reads this value, and it is then
        // kept in this fragment's own store.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NovelFilterViewModel.class), viewModelStoreProvider, creationExtrasProvider, factoryProducer);
    }
}
