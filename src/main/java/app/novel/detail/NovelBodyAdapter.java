package app.novel.detail;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VerticalTextBinding;
import app.binding.VerticalTextPageBinding;
import app.model.NovelBody;
import app.model.NovelBodyLine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsara.naroreader.R;

import hd.j_2;

import java.util.List;

/**
 * Shows a novel body as one header item followed by one item per body line. The view types are the
 * layout resource ids.
 */
public final class NovelBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final NovelBody novelBody;
    public final int mode;
    public final NovelDetailViewModel parentViewModel;

    public NovelBodyAdapter(NovelBody novelBody, int mode, NovelDetailViewModel parentViewModel) {
        super();
        j_2.f(novelBody, "novelBody");
        j_2.f(parentViewModel, "parentViewModel");
        this.novelBody = novelBody;
        this.mode = mode;
        this.parentViewModel = parentViewModel;
    }


    @Override
    public final int getItemCount() {
        // A null line list still gives one item, the header alone. Three lines give four items.
        List<NovelBodyLine> lines = novelBody.lines;
        // One extra item for the header
        return (lines != null ? lines.size() : 0) + 1;
    }

    @Override
    public final int getItemViewType(int index) {
        // The layout id is also the view type, so onCreateViewHolder must test against this same
        // header id.
        return index == 0 ? R.layout.item_novel_detail_vertical_writing_header : R.layout.item_novel_detail_vertical_writing;
    }


    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final VerticalTextPageBinding binding;
        public HeaderViewHolder(VerticalTextPageBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }


    public final class BodyViewHolder extends RecyclerView.ViewHolder {
        public final VerticalTextBinding binding;
        public BodyViewHolder(VerticalTextBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        j_2.f(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than the header id inflates a body row.
        if (viewType == R.layout.item_novel_detail_vertical_writing_header) {
            final VerticalTextPageBinding binding = (VerticalTextPageBinding) DataBindingUtil.b(inflater, R.layout.item_novel_detail_vertical_writing_header, parent, ViewDataBinding.f(null));
            j_2.e(binding, "inflate(inflater, parent, false)");
            return new HeaderViewHolder(binding);

        } else {
            final VerticalTextBinding binding = (VerticalTextBinding) DataBindingUtil.b(inflater, R.layout.item_novel_detail_vertical_writing, parent, ViewDataBinding.f(null));
            j_2.e(binding, "inflate(inflater, parent, false)");
            return new BodyViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
            VerticalTextPageBinding binding = headerHolder.binding;
            binding.setPage(novelBody);
            // The mode passed to the constructor is bound as the page number.
            binding.setPageNumber(mode);
            binding.setViewModel(parentViewModel);
        } else if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder)holder;

            List<NovelBodyLine> lines = novelBody.lines;
            if (lines != null) {
                // Position 0 is the header, so lines start at index 1
                NovelBodyLine line = (NovelBodyLine) vc.m_2.Q(index - 1, lines);
                // With no line for this index nothing is bound, and the holder keeps whatever it
                // last showed.
                if (line != null) {
                    VerticalTextBinding binding = bodyHolder.binding;
                    binding.setItem(line);
                    binding.setViewModel(parentViewModel);

                    String imageUrl = line.imageUrl;
                    // Rows without an image URL start no Glide request. Glide.with on the row view
                    // ties the load to the lifecycle of the screen that holds it.
                    if (imageUrl != null) {
                        RequestManager requestManager = Glide.with(binding.x);
                        requestManager.asDrawable().load(imageUrl).into(binding.icon);
                    }
                    binding.i();
                }
            }
        }
    }


}
