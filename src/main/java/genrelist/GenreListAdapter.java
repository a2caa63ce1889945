/*
 * Builds the genre dialog's list: onCreateViewHolder inflates one data-bound row layout, and
 * onBindViewHolder gives it the genre at that position plus the shared view model. The adapter
 * keeps no selection of its own; the checked state lives only in the view model's list, so rows
 * rebound after recycling show it correctly and the dialog's OK listener reads the same list.
 */
package genrelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.R;

import app.binding.ItemGenreListDialogBinding;
import filter.NovelFilterViewModel;
import genre.NovelGenre;

/**
 * The genre dialog's rows: one checkbox per NovelGenre, checked while its code is in the view
 * model's genreCheckedList (the row binding toggles it on tap).
 */
public final class GenreListAdapter extends RecyclerView.Adapter<GenreListAdapter.GenreViewHolder> {
    private final NovelFilterViewModel viewModel;
    /**
     * Snapshot of values() in declaration order: position n shows genres[n], and the item count
     * never changes.
     */
    private final NovelGenre[] genres = NovelGenre.values();

    public GenreListAdapter(NovelFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return genres.length;
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGenreListDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_genre_list_dialog, parent, false);
        return new GenreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        holder.binding.setGenreType(genres[position]);
        holder.binding.setViewModel(viewModel);
        // Applies the new variables at once instead of on the next frame, so a recycled row does
        // not briefly show the previous genre's label or check state.
        holder.binding.executePendingBindings();
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so a recycled row can take new variables without inflating again.
         */
        public final ItemGenreListDialogBinding binding;

        public GenreViewHolder(ItemGenreListDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
