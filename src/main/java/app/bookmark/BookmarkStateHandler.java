package app.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.skydoves.balloon.Balloon;
import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;

import app.compat.ContextHelper;
import app.novel.NovelEntity;
import app.state.RankingState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a RankingState to the bookmark screen. Each branch sets the recycler, loading and error
 * views so that only one of them is visible.
 */
public final class BookmarkStateHandler extends Lambda implements Function1 {
    public final BookmarkFragment fragment;

    public BookmarkStateHandler(BookmarkFragment bookmarkFragment) {
        super(1);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RankingState rankingState = (RankingState) obj;
        BookmarkFragment bookmarkFragment = this.fragment;
        if (rankingState instanceof RankingState.Loading) {
            bookmarkFragment.getBinding2().recyclerView.setVisibility(8);
            bookmarkFragment.getBinding2().loadingView.root.setVisibility(0);
            bookmarkFragment.getBinding2().errorView.root.setVisibility(8);
        } else if (rankingState instanceof RankingState.Success) {
            NovelListAdapter novelListAdapter = bookmarkFragment.adapter;
            RankingState.Success success = (RankingState.Success) rankingState;
            // success.data must be a List, or a ClassCastException is thrown here.
            List novelList = (List) success.data;
            List<NovelEntity> bookmarkList = bookmarkFragment.getViewModel().bookmarks;
            // Novels and the current bookmark list are both set before f(), so the adapter sees
            // them together.
            novelListAdapter.novels = novelList;
            novelListAdapter.bookmarks = bookmarkList;
            novelListAdapter.f();
            View recyclerView = bookmarkFragment.getBinding2().recyclerView;
            Object data = success.data;
            // An empty list hides the recycler and shows the empty view in its place.
            recyclerView.setVisibility(!((Collection) data).isEmpty() ? 0 : 8);
            View emptyView = bookmarkFragment.getBinding2().emptyView;
            emptyView.setVisibility(((List) data).isEmpty() ? 0 : 8);
            bookmarkFragment.getBinding2().loadingView.root.setVisibility(8);
            bookmarkFragment.getBinding2().errorView.root.setVisibility(8);
            // Show the toolbar tutorial balloon only once
            Context context = bookmarkFragment.j();
            SharedPreferences sharedPreferences;
            boolean shown;
            // A missing context reads as not shown; the balloon step below then also finds no
            // context and does nothing.
            if (context != null && (sharedPreferences = context.getSharedPreferences("key_tutorial_balloon", 0)) != null) {
                shown = sharedPreferences.getBoolean("key_bookmark_toolbar_menu_item", false);
            } else {
                shown = false;
            }
            if (!shown) {
                Context balloonContext = bookmarkFragment.j();
                if (balloonContext != null) {
                    Balloon.Builder builder = new Balloon.Builder(balloonContext);
                    builder.a();
                    builder.c = 1.0f;
                    builder.b();
                    builder.h = 0.8f;
                    // Converts 4 dp to pixels at the system display density, e.g. 12 px at density
                    // 3.0.
                    builder.n = TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics());
                    String string = balloonContext.getString(R.string.balloon_bookmark_toolbar_mode_message);
                    builder.o = string;
                    builder.p = ContextHelper.Colors.getColor(balloonContext, R.color.balloon_text);
                    builder.m = ContextHelper.Colors.getColor(balloonContext, R.color.colorPrimary);
                    builder.F = 3;
                    builder.k = 2;
                    builder.z = true;
                    builder.B = 8000L;
                    Balloon balloon = new Balloon(balloonContext, builder);
                    Toolbar toolbar = bookmarkFragment.getBinding2().toolbar;
                    Balloon.m(balloon, toolbar);
                    // The flag is written only after the balloon is shown. If no context is
                    // available it stays unset, and the balloon may appear again on the next
                    // success.
                    Context prefsContext = bookmarkFragment.j();
                    if (prefsContext != null) {
                        SharedPreferences tutorialPreferences = prefsContext.getSharedPreferences("key_tutorial_balloon", 0);
                        if (tutorialPreferences != null) {
                            SharedPreferences.Editor edit = tutorialPreferences.edit();
                            edit.putBoolean("key_bookmark_toolbar_menu_item", true);
                            edit.apply();
                        }
                    }
                }
            }
        } else if (rankingState instanceof RankingState.Failure) {
            // On failure, toasts the text for messageId and replaces the list with the error view.
            Toast.makeText(bookmarkFragment.j(), bookmarkFragment.o(((RankingState.Failure) rankingState).messageId), 0).show();
            bookmarkFragment.getBinding2().recyclerView.setVisibility(8);
            bookmarkFragment.getBinding2().loadingView.root.setVisibility(8);
            bookmarkFragment.getBinding2().errorView.root.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
