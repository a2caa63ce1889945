/*
 * Lists a novel's table of contents in a RecyclerView. Adapter position 0 is a header row bound to
 * the Novel itself, and every later position p shows items[p - 1] as either a chapter row or an
 * episode row, depending on NovelBody.isChapter(). getItemViewType returns a layout id,
 * onCreateViewHolder inflates that layout with data binding and wraps it in the matching holder,
 * and onBindViewHolder picks its branch by holder class. The single EpisodeListener passed in
 * becomes the click handler of the header binding and of every episode binding.
 */
package com.galsara.naroreader.ui.novel.episode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import app.binding.ItemNovelTableBinding;
import app.binding.ItemNovelTableHeaderBinding;
import app.binding.ItemNovelTableChapterBinding;

import app.click.ExpandStoryClickListener;
import app.model.NovelBody;

import app.novel.episode.EllipsisPreDrawListener;
import app.novel.episode.NovelBodyLongClickListener;
import app.novel.episode.HeaderClickListener;

import java.util.ArrayList;
import java.util.List;

public final class NovelTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Novel novel;
    public final EpisodeListener listener;
    /**
     * Public and mutable, and read by index on every bind, so a caller that replaces or changes it
     * has to notify the adapter before rows are rebound.
     */
    public List<NovelBody> items;

    public NovelTableAdapter(final Novel novel, final EpisodeListener listener) {
        this.novel = novel;
        this.listener = listener;
        items = new ArrayList<>();
    }

    // One extra row for the header.
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Worked example: with three items getItemCount is 4. Position 0 is the header, and
        // position 2 reads items.get(1), giving the chapter layout if that item is a chapter and
        // the episode layout otherwise.
        return position == 0 ? R.layout.item_novel_table_header :
                items.get(position - 1).isChapter() ? R.layout.item_novel_table_chapter :
                        R.layout.item_novel_table;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The branch is chosen by holder class, not by view type, so the holder built in
        // onCreateViewHolder decides how a row is bound.
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            final ItemNovelTableHeaderBinding binding = headerHolder.binding;
            binding.setNovel(novel);
            binding.setClickHandler(listener);
            // A new pre-draw listener is added to the story text's view tree observer on each
            // header bind, and it receives the same header holder as the two click listeners
            // below.
            binding.storyText.getViewTreeObserver().addOnPreDrawListener(
                    new EllipsisPreDrawListener(headerHolder));
            binding.seeMoreText.setOnClickListener(new ExpandStoryClickListener(1, headerHolder));
            binding.getRoot().setOnClickListener(
                    new HeaderClickListener(headerHolder));
        } else if (holder instanceof ChapterViewHolder) {
            final ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
            // Offset by one because position 0 is taken by the header; the same shift applies to
            // episode rows.
            final NovelBody novelBody = items.get(position - 1);
            final String title = novelBody.getTitle();
            chapterHolder.binding.setTitle(title);
        } else if (holder instanceof BodyViewHolder) {
            final BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            final NovelBody novelBody = items.get(position - 1);
            final ItemNovelTableBinding binding = bodyHolder.binding;
            binding.setEpisode(novelBody);
            // When getGeneralAllNo is null, the row is bound with page index 1.
            final Integer pageIndex = novel.getGeneralAllNo();
            binding.setPageIndex(pageIndex != null ? pageIndex : 1);
            binding.setClickHandler(listener);

            // The long-click listener is attached only while the novel's bookmark state is true,
            // and a rebound row drops one set before.
            if (novel.isBookmark().get()) {
                binding.getRoot().setOnLongClickListener(
                        new NovelBodyLongClickListener(bodyHolder, novelBody));
            } else {
                binding.getRoot().setOnLongClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // These cases must match getItemViewType. Every id other than the header and chapter ids
        // is inflated as a body row and cast to ItemNovelTableBinding.
        switch (viewType) {
            case R.layout.item_novel_table_header:
                final ViewDataBinding binding =
                        DataBindingUtil.inflate(inflater, viewType, parent, false);
                return new HeaderViewHolder((ItemNovelTableHeaderBinding) binding);
            case R.layout.item_novel_table_chapter:
                final ItemNovelTableChapterBinding chapterBinding =
                        DataBindingUtil.inflate(inflater, viewType, parent, false);
                return new ChapterViewHolder(chapterBinding);
            default:
                final ItemNovelTableBinding bodyBinding =
                        DataBindingUtil.inflate(inflater, viewType, parent, false);
                return new BodyViewHolder(bodyBinding);
        }
    }

    /**
     * Static, so it keeps no reference to the adapter; it only holds the chapter row's binding,
     * whose title is set in onBindViewHolder.
     */
    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final ItemNovelTableChapterBinding binding;

        public ChapterViewHolder(final ItemNovelTableChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * An inner class, so each holder is tied to the adapter that created it and exposes that
     * adapter through the adapter field.
     */
    public final class BodyViewHolder extends RecyclerView.ViewHolder {
        public final ItemNovelTableBinding binding;
        public final NovelTableAdapter adapter = NovelTableAdapter.this;

        public BodyViewHolder(final ItemNovelTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int HEADER_TYPE = 0;
        public final ItemNovelTableHeaderBinding binding;

        public HeaderViewHolder(final ItemNovelTableHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for this screen's clicks. The same instance is set as the click handler on the
     * header binding and on every episode binding, and the episode callbacks receive the episode
     * id as a String.
     */
    public interface EpisodeListener {
        void onClickReadMenu(String episodeId);

        void onNovelInfoClick();

        void onClickUnreadMenu(String episodeId);

        void onChapterClick(String episodeId);

        void onBackClick();
    }
}
