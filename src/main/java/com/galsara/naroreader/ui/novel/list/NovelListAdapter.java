/*
 * Binds a list of Novel objects into item_novel_list data-binding rows and passes each row's taps
 * to a NovelActionListener. The novels and bookmarks lists are public and start empty, so callers
 * replace them from outside. For each bound row the adapter finds the bookmark with the same
 * ncode, works out the highest read page from it and sets it with the listener, list mode, 1-based
 * rank and expanded flag. When row 0 is bound, a one-time tutorial balloon points at its bookmark
 * icon, and a flag in shared preferences stops it from showing again.
 */
package com.galsara.naroreader.ui.novel.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.balloon.Balloon;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.novel.NovelEntity;

import settings.ListMode;

import app.binding.ItemNovelListBinding;

import kotlin.collections.CollectionsKt;

public final class NovelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final ListMode listMode;

    /**
     * Rows shown by the adapter; getItemCount reads its size directly.
     */
    public List<Novel> novels;

    /**
     * Bookmarks matched to novels by ncode; when several share an ncode, only the first in list
     * order is used.
     */
    public List<NovelEntity> bookmarks;

    public final NovelActionListener listener;

    /**
     * Passed to every row's selected variable on each bind, so changing it only shows on rows
     * bound afterwards; starts true.
     */
    public boolean isExpanded;

    @Override
    public final int getItemCount() {
        return novels.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                       int position) {

        // getOrNull yields null for a position outside the list, so binding does nothing instead
        // of throwing.
        final Novel novel = CollectionsKt.getOrNull(novels, position);
        if (novel == null) {
            return;
        }

        NovelEntity matchingBookmark = null;
        // Linear scan on every bind; areEqual also counts two null ncodes as a match.
        for (NovelEntity bookmark: bookmarks) {
            if (Intrinsics.areEqual(bookmark.ncode, novel.getNcode())) {
                matchingBookmark = bookmark;
                break;
            }
        }

        if (holder instanceof NovelViewHolder) {

            final NovelViewHolder novelViewHolder = (NovelViewHolder)holder;
            ItemNovelListBinding binding = novelViewHolder.binding;
            binding.setNovel(novel);

            // highest page number among the bookmark's read pages
            String readEpisode = null;
            if (matchingBookmark != null) {
                List<String> readPageList = matchingBookmark.readPageList;
                if (readPageList != null) {
                    Iterator<String> it = readPageList.iterator();
                    Integer max = null;
                    if (it.hasNext()) {
                        // Pages are stored as strings and compared as ints, so "10" beats "9"; for
                        // ["3","10","7"] max ends at 10 and readEpisode becomes "10". A
                        // non-numeric entry throws NumberFormatException.
                        max = Integer.parseInt(it.next());
                        while (it.hasNext()) {
                            int page = Integer.parseInt(it.next());
                            if (max.compareTo(page) < 0) {
                                max = page;
                            }
                        }
                    }
                    // No bookmark, a null list or an empty list all leave the read episode null.
                    if (max != null) {
                        readEpisode = max.toString();
                    }
                }
            }
            binding.setReadEpisode(readEpisode);

            binding.setListener(listener);
            binding.setListMode(listMode);
            // Rank shown to the user is 1-based: position 0 is bound as 1.
            binding.setPosition(position + 1);

            binding.setSelected(isExpanded);
            // The tutorial balloon is only considered while binding the first row.
            if (position == 0) {
                boolean hasShown = false;
                if (context != null) {
                    // A missing flag reads as false, so the balloon shows on first run.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("key_tutorial_balloon", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        hasShown = sharedPreferences.getBoolean("key_bookmark_icon", false);
                    }
                }
                // A null context skips both showing the balloon and writing the flag.
                if (!hasShown && context != null) {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(context);
                    balloonBuilder.setArrowSize(8);
                    balloonBuilder.setAlpha(1.0f);
                    balloonBuilder.setPadding(8);
                    balloonBuilder.setArrowPosition(0.09f);
                    balloonBuilder.setCornerRadius(4.0f);
                    String message = context.getString(R.string.balloon_bookmark_icon_message);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(value)");
                    balloonBuilder.setText(message);
                    int textColor = androidx.core.content.ContextCompat.getColor(context, R.color.balloon_text);
                    balloonBuilder.setTextColor(textColor);
                    int backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary);
                    balloonBuilder.setBackgroundColor(backgroundColor);
                    balloonBuilder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE);
                    balloonBuilder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP);
                    balloonBuilder.setLifecycleOwner(balloonBuilder.getLifecycleOwner());
                    balloonBuilder.setDismissWhenClicked(true);
                    // The balloon closes on a click or after 8000 ms, whichever comes first.
                    balloonBuilder.setAutoDismissDuration(8000L);
                    Balloon balloon = balloonBuilder.build();
                    ImageView imageView = binding.bookmarkImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.icBookmark");
                    // Anchored below the bookmark icon of row 0, with the arrow near its left edge
                    // and pointing up.
                    balloon.showAlignBottom(imageView);

                    // The flag is set right after showing, so later binds of row 0 skip the
                    // balloon; apply() writes it asynchronously.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("key_tutorial_balloon", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putBoolean("key_bookmark_icon", true);
                        editor.apply();
                    }
                }
            }

        }
    }

    /**
     * Every view type gets the same layout; the cast relies on item_novel_list generating
     * ItemNovelListBinding.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_novel_list,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        ItemNovelListBinding itemBinding = (ItemNovelListBinding)binding;

        return new NovelViewHolder(itemBinding);
    }

    /**
     * context may be null, which only disables the balloon; a null listener fails the check and
     * throws.
     */
    public NovelListAdapter(Context context,
                            ListMode listMode,
                            NovelActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listMode = listMode;
        this.listener = listener;
        novels = CollectionsKt.emptyList();
        bookmarks = CollectionsKt.emptyList();
        isExpanded = true;
    }

    /**
     * Set as each row's listener variable, so row clicks reach these methods; NovelListViewModel
     * implements it.
     */
    public interface NovelActionListener {

        void toggleBookmark(@NonNull Novel novel);

        void openNovel(@NonNull Novel novel);

    }

    /**
     * Keeps the binding so onBindViewHolder can set its variables; the binding's root is the item
     * view.
     */
    public final class NovelViewHolder extends RecyclerView.ViewHolder {

        public final ItemNovelListBinding binding;

        public NovelViewHolder(@NonNull ItemNovelListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
