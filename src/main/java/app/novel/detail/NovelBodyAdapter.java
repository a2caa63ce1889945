/*
 * Feeds a RecyclerView one header row followed by one row per NovelBodyLine of the given
 * NovelBody. Layout resource ids serve as view types. getItemViewType picks the header layout for
 * position 0 and the line layout elsewhere, onCreateViewHolder inflates a data binding for that id
 * and wraps it in the matching holder, and onBindViewHolder dispatches on the holder class. Every
 * bound row shares the same parentViewModel, and line rows with an image URL load it through
 * Glide.
 */
package app.novel.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemNovelDetailVerticalWritingBinding;
import app.binding.ItemNovelDetailVerticalWritingHeaderBinding;
import app.model.NovelBody;
import app.model.NovelBodyLine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsara.naroreader.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NovelBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final, so the adapter shows the same NovelBody instance for its whole life; its lines are
     * read again on every count and bind.
     */
    public final NovelBody novelBody;
    /**
     * Read only by the header bind below.
     */
    public final int maxPage;
    /**
     * Handed to every header and line binding, so all rows reach the same view model.
     */
    public final NovelDetailViewModel parentViewModel;

    public NovelBodyAdapter(NovelBody novelBody, int maxPage, NovelDetailViewModel parentViewModel) {
        super();
        Intrinsics.checkNotNullParameter(novelBody, "novelBody");
        Intrinsics.checkNotNullParameter(parentViewModel, "parentViewModel");
        this.novelBody = novelBody;
        this.maxPage = maxPage;
        this.parentViewModel = parentViewModel;
    }


    @Override
    public final int getItemCount() {
        // A null line list still yields one item, the header; three lines give 3 + 1 = 4 items.
        List<NovelBodyLine> lines = novelBody.getLines();
        // One extra item for the header
        return (lines != null ? lines.size() : 0) + 1;
    }

    @Override
    public final int getItemViewType(int index) {
        // Returning layout ids lets onCreateViewHolder inflate by the type itself; every position
        // above 0 gets the line layout.
        return index == 0 ? R.layout.item_novel_detail_vertical_writing_header : R.layout.item_novel_detail_vertical_writing;
    }


    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemNovelDetailVerticalWritingHeaderBinding binding;
        public HeaderViewHolder(ItemNovelDetailVerticalWritingHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final class BodyViewHolder extends RecyclerView.ViewHolder {
        public final ItemNovelDetailVerticalWritingBinding binding;
        public BodyViewHolder(ItemNovelDetailVerticalWritingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any viewType other than the header id falls through to the line layout.
        if (viewType == R.layout.item_novel_detail_vertical_writing_header) {
            final ItemNovelDetailVerticalWritingHeaderBinding binding = (ItemNovelDetailVerticalWritingHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_novel_detail_vertical_writing_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new HeaderViewHolder(binding);

        } else {
            final ItemNovelDetailVerticalWritingBinding binding = (ItemNovelDetailVerticalWritingBinding) DataBindingUtil.inflate(inflater, R.layout.item_novel_detail_vertical_writing, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new BodyViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Dispatch goes by holder class, not by index, so it stays correct as long as
        // getItemViewType and onCreateViewHolder agree on position 0.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
            ItemNovelDetailVerticalWritingHeaderBinding binding = headerHolder.binding;
            binding.setPage(novelBody);
            // The maxPage passed to the constructor is bound as the page number.
            binding.setPageNumber(maxPage);
            binding.setViewModel(parentViewModel);
        } else if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder)holder;

            List<NovelBodyLine> lines = novelBody.getLines();
            if (lines != null) {
                // Position 0 is the header, so lines start at index 1
                NovelBodyLine line = (NovelBodyLine) CollectionsKt.getOrNull(lines, index - 1);
                if (line != null) {
                    ItemNovelDetailVerticalWritingBinding binding = bodyHolder.binding;
                    binding.setItem(line);
                    binding.setViewModel(parentViewModel);

                    String imageUrl = line.getImage();
                    if (imageUrl != null) {
                        // Glide.with on the row view ties the load to the lifecycle of the screen
                        // hosting that view.
                        RequestManager requestManager = Glide.with(binding.getRoot());
                        requestManager.asDrawable().load(imageUrl).into(binding.icon);
                    }
                    // Applies the new item and view model now instead of on the next frame, so the
                    // row is measured with its current content.
                    binding.executePendingBindings();
                }
            }
        }
    }


}
