/*
 * Renders each LoadState of the bookmark list onto the fragment's views and, on success, shows a
 * one-time tutorial balloon. invoke fills the adapter from the Success data plus the view model's
 * bookmarkOrder, then picks which of the list, empty, loading and connection-error views appear. A
 * boolean in the tutorial SharedPreferences file records that the balloon was shown, so later
 * Success states skip it. Failure also shows a toast built from the state's message resource.
 */
package app.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;

import app.novel.NovelEntity;
import state.LoadState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a LoadState to the bookmark screen. Each branch sets the recycler, loading and error
 * views so that only one of them is visible.
 */
public final class BookmarkStateHandler extends Lambda implements Function1 {
    /**
     * Binding, adapter, view model and context are all read through this fragment at call time
     * rather than cached.
     */
    public final BookmarkFragment fragment;

    public BookmarkStateHandler(BookmarkFragment bookmarkFragment) {
        // Declares arity 1 to Kotlin's Lambda base, matching the single LoadState argument of
        // invoke.
        super(1);
        this.fragment = bookmarkFragment;
    }

    @Override
    public final Object invoke(Object value) {
        LoadState state = (LoadState) value;
        BookmarkFragment bookmarkFragment = this.fragment;
        // The empty view is hidden here too, so an earlier empty result does not stay on screen
        // during a reload.
        if (state instanceof LoadState.Loading) {
            bookmarkFragment.getBinding().recyclerView.setVisibility(View.GONE);
            bookmarkFragment.getBinding().animationLoadingBinding.rootView.setVisibility(View.VISIBLE);
            bookmarkFragment.getBinding().connectionErrorBinding.getRoot().setVisibility(View.GONE);
            bookmarkFragment.getBinding().emptyView.setVisibility(View.GONE);
        } else if (state instanceof LoadState.Success) {
            NovelListAdapter novelListAdapter = bookmarkFragment.adapter;
            LoadState.Success success = (LoadState.Success) state;
            // Success data must be a List. Any other payload makes this cast throw
            // ClassCastException.
            List novelList = (List) success.data;
            List<NovelEntity> bookmarkList = bookmarkFragment.getViewModel().bookmarkOrder;
            // Novels and the current bookmark list are both set before notifyDataSetChanged(), so the adapter sees
            // them together.
            novelListAdapter.novels = novelList;
            novelListAdapter.bookmarks = bookmarkList;
            novelListAdapter.notifyDataSetChanged();
            View recyclerView = bookmarkFragment.getBinding().recyclerView;
            Object data = success.data;
            // Exactly one of the list and the empty view ends up visible. With 0 novels emptyView
            // shows and the recycler is gone; with 3 novels it is the reverse.
            recyclerView.setVisibility(!((Collection) data).isEmpty() ? View.VISIBLE : View.GONE);
            View emptyView = bookmarkFragment.getBinding().emptyView;
            emptyView.setVisibility(((List) data).isEmpty() ? View.VISIBLE : View.GONE);
            bookmarkFragment.getBinding().animationLoadingBinding.rootView.setVisibility(View.GONE);
            bookmarkFragment.getBinding().connectionErrorBinding.getRoot().setVisibility(View.GONE);
            // Show the toolbar tutorial balloon only once
            Context context = bookmarkFragment.getContext();
            SharedPreferences sharedPreferences;
            boolean shown;
            // A null context counts as not shown. The builder below then also finds no context, so
            // nothing is displayed on that call.
            if (context != null && (sharedPreferences = context.getSharedPreferences("key_tutorial_balloon", Context.MODE_PRIVATE)) != null) {
                shown = sharedPreferences.getBoolean("key_bookmark_toolbar_menu_item", false);
            } else {
                shown = false;
            }
            if (!shown) {
                Context balloonContext = bookmarkFragment.getContext();
                if (balloonContext != null) {
                    Balloon.Builder builder = new Balloon.Builder(balloonContext);
                    builder.setArrowSize(8);
                    builder.setAlpha(1.0f);
                    builder.setPadding(8);
                    builder.setArrowPosition(0.8f);
                    builder.setCornerRadius(4.0f);
                    String string = balloonContext.getString(R.string.balloon_bookmark_toolbar_mode_message);
                    builder.setText(string);
                    builder.setTextColor(ContextCompat.getColor(balloonContext, R.color.balloon_text));
                    builder.setBackgroundColor(ContextCompat.getColor(balloonContext, R.color.colorPrimary));
                    builder.setBalloonAnimation(BalloonAnimation.FADE);
                    // The TOP arrow pairs with showAlignBottom below, so the arrow points up at
                    // the toolbar the balloon hangs under.
                    builder.setArrowOrientation(ArrowOrientation.TOP);
                    // The balloon closes on a tap or when the auto-dismiss duration runs out,
                    // whichever comes first.
                    builder.setDismissWhenClicked(true);
                    builder.setAutoDismissDuration(8000L);
                    Balloon balloon = builder.build();
                    Toolbar toolbar = bookmarkFragment.getBinding().toolbar;
                    balloon.showAlignBottom(toolbar);
                    Context prefsContext = bookmarkFragment.getContext();
                    if (prefsContext != null) {
                        // The flag is written only after the balloon is shown, and apply() stores
                        // it asynchronously. If the context is gone by now, the flag stays unset
                        // and the balloon can appear again on the next Success.
                        SharedPreferences tutorialPreferences = prefsContext.getSharedPreferences("key_tutorial_balloon", Context.MODE_PRIVATE);
                        if (tutorialPreferences != null) {
                            SharedPreferences.Editor edit = tutorialPreferences.edit();
                            edit.putBoolean("key_bookmark_toolbar_menu_item", true);
                            edit.apply();
                        }
                    }
                }
            }
        } else if (state instanceof LoadState.Failure) {
            // Uses the state's messageId as a string resource for the toast, then swaps the list
            // for the connection-error view.
            Toast.makeText(bookmarkFragment.getContext(), bookmarkFragment.getString(((LoadState.Failure) state).messageId), Toast.LENGTH_SHORT).show();
            bookmarkFragment.getBinding().recyclerView.setVisibility(View.GONE);
            bookmarkFragment.getBinding().animationLoadingBinding.rootView.setVisibility(View.GONE);
            bookmarkFragment.getBinding().connectionErrorBinding.getRoot().setVisibility(View.VISIBLE);
            bookmarkFragment.getBinding().emptyView.setVisibility(View.GONE);
        }
        // Kotlin's Function1 needs a return value. Any state other than Loading, Success or
        // Failure changes no view and still returns Unit.
        return Unit.INSTANCE;
    }
}
