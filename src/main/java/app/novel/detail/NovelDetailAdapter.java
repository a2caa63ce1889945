/*
 * Recycler adapter that lays one episode out as a header row, one row per body line, and a footer
 * row. getItemViewType returns layout ids, and onCreateViewHolder inflates that same layout into
 * the matching holder, so the view type doubles as the layout to inflate. onBindViewHolder then
 * fills each holder from the novel body, page count, parent view model and toggle listener given
 * to the constructor.
 */
package app.novel.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsara.naroreader.R;

import java.util.List;

import app.binding.ItemNovelDetailBinding;
import app.binding.ItemNovelDetailFooterBinding;
import app.binding.ItemNovelDetailHeaderBinding;
import app.model.NovelBody;
import app.model.NovelBodyLine;
import kotlin.collections.CollectionsKt;

public final class NovelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final NovelBody novelBody;
   public final int maxPage;
   public final NovelDetailViewModel parentViewModel;
   public final ItemToggleListener listener;

   public NovelDetailAdapter(NovelBody novelBody, int maxPage, NovelDetailViewModel viewModel, ItemToggleListener listener) {
      super();
      this.novelBody = novelBody;
      this.maxPage = maxPage;
      this.parentViewModel = viewModel;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      List lines = novelBody.getLines();
      int size = 0;
      if (lines != null) size = lines.size();
      // The header and footer always take two extra slots: three lines give five items, and null
      // lines still give two.
      return 2 + size;
   }

   @Override
   public int getItemViewType(int position) {
      List lines = novelBody.getLines();
      int lineCount = 0;
      if (lines != null) lineCount = lines.size();
      if (position == 0) return R.layout.item_novel_detail_header;
      // With three lines the footer sits at 3 + 1 = 4 and positions 1 to 3 are body lines. With
      // null lines, position 1 is the footer.
      return position == lineCount + 1 ? R.layout.item_novel_detail_footer : R.layout.item_novel_detail;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      if (viewHolder instanceof HeaderViewHolder) {
         HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
         ItemNovelDetailHeaderBinding header = headerViewHolder.binding;
         header.setPage(novelBody);
         header.setPageNumber(maxPage);
         header.setViewModel(parentViewModel);
         return;
      } else if (viewHolder instanceof ItemViewHolder) {
         ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
         List<NovelBodyLine> lines = novelBody.getLines();
         if (lines != null) {
            NovelBodyLine bodyLine = (NovelBodyLine) CollectionsKt.getOrNull(lines, position - 1);
            if (bodyLine != null) {
               ItemNovelDetailBinding lineItem = itemViewHolder.binding;
               lineItem.setItem(bodyLine);
               lineItem.setViewModel(parentViewModel);
               String imageUrl = bodyLine.getImage();
               if (imageUrl != null) {
                  // Rows without an image URL start no Glide request; otherwise the URL is loaded
                  // as a Drawable into the row's icon view.
                  RequestManager requestManager = Glide.with(lineItem.getRoot());
                  requestManager.as(Drawable.class).load(imageUrl).into(lineItem.icon);
               }
               // Applies the bindings now rather than on the next frame, so the row is measured
               // with its new content.
               lineItem.executePendingBindings();
               return;
            }
         }
         return;
      } else if (viewHolder instanceof FooterViewHolder) {
         FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
         String subtitle = novelBody.getSubtitle();
         int episode = 1;
         if (subtitle != null) {
            // The subtitle must be decimal digits; any other text throws NumberFormatException,
            // and a null subtitle counts as episode 1.
            episode = Integer.parseInt(subtitle);
         }
         ItemNovelDetailFooterBinding footerItem = footerViewHolder.binding;
         // Previous is disabled on episode 1 and next is disabled on maxPage.
         footerItem.setCanPrevious(episode != 1);
         // For example, subtitle "5" with maxPage 5 gives canPrevious true and canNext false.
         footerItem.setCanNext(episode != maxPage);
         footerItem.setToggleListener(listener);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
      RecyclerView.ViewHolder viewHolder;
      // getItemViewType produces only three view types, so any type that is neither the line nor
      // the header layout is taken as the footer.
      if (viewType != R.layout.item_novel_detail) {
         if (viewType != R.layout.item_novel_detail_header) {
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, viewGroup, false);
            ItemNovelDetailFooterBinding footerItem = (ItemNovelDetailFooterBinding) binding;
            viewHolder = new FooterViewHolder(footerItem);
         } else {
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, viewGroup, false);
            ItemNovelDetailHeaderBinding headerItem = (ItemNovelDetailHeaderBinding) binding;
            viewHolder = new HeaderViewHolder(headerItem);
         }
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, viewGroup, false);
         ItemNovelDetailBinding lineItem = (ItemNovelDetailBinding) binding;
         viewHolder = new ItemViewHolder(lineItem);
      }
      return viewHolder;
   }

   /**
    * Handed only to the footer binding; the adapter itself never calls onToggle.
    */
   public interface ItemToggleListener {
      public void onToggle(boolean previous);
   }

   public final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public final ItemNovelDetailHeaderBinding binding;
      public HeaderViewHolder (ItemNovelDetailHeaderBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final ItemNovelDetailBinding binding;
      public ItemViewHolder (ItemNovelDetailBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class FooterViewHolder extends RecyclerView.ViewHolder {
      public final ItemNovelDetailFooterBinding binding;
      public FooterViewHolder (ItemNovelDetailFooterBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
