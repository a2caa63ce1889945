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

import hd.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.novel.NovelEntity;

import sb.ListMode;

import app.binding.ItemNovelBinding;

import vc.EmptyList;
import vc.m_2;

/**
 * Adapter for the novel list. Every row uses the item_novel_list layout and a NovelViewHolder, and
 * a novel is tied to its bookmark by ncode.
 */
public final class NovelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final ListMode lifecycleOwner;

    /**
     * The item count follows this list only. The bookmarks list never adds rows.
     */
    public List<Novel> novels;

    /**
     * This list is scanned on every bind, so its size adds to the cost of each row.
     */
    public List<NovelEntity> bookmarks;

    public final NovelActionListener listener;

    public boolean showBookmarkIcon;

    @Override
    public final int getItemCount() {
        return novels.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                       int position) {

        // A null result ends the bind, and the holder keeps whatever it showed before.
        final Novel novel = (Novel) m_2.Q(position, novels);
        if (novel == null) {
            return;
        }

        NovelEntity havingBookmark = null;
        // The first bookmark with an equal ncode wins. If none matches, the bookmark stays null.
        for (NovelEntity bookmark: bookmarks) {
            if (Intrinsics.areEqual(bookmark.ncode, novel.getNcode())) {
                havingBookmark = bookmark;
                break;
            }
        }

        if (holder instanceof NovelViewHolder) {

            final NovelViewHolder novelViewHolder = (NovelViewHolder)holder;
            ItemNovelBinding binding = novelViewHolder.binding;
            binding.setNovel(novel);

            // highest page number among the bookmark's read pages
            String title = null;
            if (havingBookmark != null) {
                List<String> readPageList = havingBookmark.readPageList;
                if (readPageList != null) {
                    // Pages are compared as numbers, not as strings: ["3","12","7"] gives "12",
                    // where string order would give "7". A non-numeric entry throws
                    // NumberFormatException.
                    Iterator<String> it = readPageList.iterator();
                    Integer max = null;
                    if (it.hasNext()) {
                        max = Integer.parseInt(it.next());
                        while (it.hasNext()) {
                            int i = Integer.parseInt(it.next());
                            if (max.compareTo(i) < 0) {
                                max = i;
                            }
                        }
                    }
                    // No bookmark, a null list or an empty list all leave the title null.
                    if (max != null) {
                        title = max.toString();
                    }
                }
            }
            binding.setTitle(title);

            binding.setListener(listener);
            binding.setItem(lifecycleOwner);
            // The row number shown is one-based, so the first row shows 1.
            binding.setPosition(position + 1);

            binding.setSelected(showBookmarkIcon);
            // The tutorial balloon is tied to the first row only and is shown at most once,
            // guarded by a flag in "key_tutorial_balloon".
            if (position == 0) {
                boolean hasShown = false;
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("key_tutorial_balloon", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        hasShown = sharedPreferences.getBoolean("key_bookmark_icon", false);
                    }
                }
                // Without a context, no balloon is shown and the flag is not written.
                if (!hasShown && context != null) {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(context);
                    balloonBuilder.a();
                    balloonBuilder.c = 1.0f;
                    balloonBuilder.b();
                    balloonBuilder.h = 0.09f;
                    // The 4dp value is converted to pixels with the system display metrics, not
                    // the context's.
                    balloonBuilder.n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f,
                            Resources.getSystem().getDisplayMetrics());
                    String string = context.getString(R.string.balloon_bookmark_icon_message);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(value)");
                    balloonBuilder.o = string;
                    int textColor = b0.a_2.c_2.a(context, R.color.balloon_text);
                    balloonBuilder.p = textColor;
                    int backgroundColor = b0.a_2.c_2.a(context, R.color.colorPrimary);
                    balloonBuilder.m = backgroundColor;
                    balloonBuilder.F = 3;
                    balloonBuilder.k = 2;
                    balloonBuilder.C = balloonBuilder.C;
                    balloonBuilder.z = true;
                    balloonBuilder.B = 8000L;
                    Balloon balloon = new Balloon(context, balloonBuilder);
                    ImageView imageView = binding.icBookmark;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.icBookmark");
                    // The balloon is anchored to the bookmark icon. The flag is written right
                    // after, and apply() updates the in-memory preferences at once, so rebinding
                    // row 0 does not show it again.
                    Balloon.m(balloon, imageView);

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

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored, so every row inflates the same layout.
        ViewDataBinding binding = DataBindingUtil.b(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_novel_list,
                parent,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        ItemNovelBinding itemNovelBinding = (ItemNovelBinding)binding;

        return new NovelViewHolder(itemNovelBinding);
    }

    /**
     * The context may be null, which only turns off the balloon and its flag. The listener must
     * not be null.
     */
    public NovelListAdapter(Context context,
                            ListMode lifecycleOwner,
                            NovelActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // Both lists start as the same shared empty list, so nothing is shown until callers assign
        // new lists.
        novels = bookmarks = EmptyList.INSTANCE;
        showBookmarkIcon = true;
    }

    /**
     * Row callbacks, each receiving the novel bound to that row.
     */
    public interface NovelActionListener {

        void toggleBookmark(@NonNull Novel novel);

        void openNovel(@NonNull Novel novel);

    }

    /**
     * Holds the binding so onBindViewHolder can rebind the row without view lookups.
     */
    public final class NovelViewHolder extends RecyclerView.ViewHolder {

        public final ItemNovelBinding binding;

        public NovelViewHolder(@NonNull ItemNovelBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }
}
