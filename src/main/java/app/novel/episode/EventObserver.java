/*
 * One LiveData observer class serves three screens, and kind picks the behaviour: 0 for the novel
 * table, 1 for the novel list, and any other value for search. Each branch casts target to its own
 * fragment type, so kind and target must match or the cast throws. Every value is an Event
 * wrapper, and when getContentIfNotHandled returns null the branch does nothing. A non-null result
 * triggers navigation, and in the search branch it also hides the keyboard and saves the keyword.
 */
package app.novel.episode;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;
import com.galsara.naroreader.ui.search.SearchFragment;

import app.di.DaggerFragment;
import event.Event;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.search.ActionSearchToNovelList;
import app.novel.list.ActionNovelListToNovelTable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class EventObserver implements Observer {
    /**
     * Any value other than 0 or 1 falls through to the search branch.
     */
    public final int kind;
    public final DaggerFragment target;

    public EventObserver(DaggerFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind){
            case 0:{
                NovelTableFragment tableFragment = (NovelTableFragment)target;
                Event event = (Event) value;
                Intrinsics.checkNotNullParameter(tableFragment, "this$0");
                // The payload is Unit, so it carries no data and only its presence matters as a
                // signal to navigate.
                Unit unit = (Unit) event.getContentIfNotHandled();
                if (unit != null) {
                    Novel novel = tableFragment.getViewModel().getNovel();
                    // The novel passed on is read from the view model when the event fires, not
                    // taken from the event.
                    ActionNovelTableToNovelList action = new ActionNovelTableToNovelList(novel);
                    NavHostFragment.findNavController(tableFragment).navigate(action);
                    return;
                }
                return;
            }
            case 1: {
                NovelListFragment listFragment = (NovelListFragment)target;
                Event event = (Event) value;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                // Here the event payload is itself the chosen novel, which is handed straight to
                // the table screen.
                final Novel novel = (Novel) event.getContentIfNotHandled();
                if (novel != null) {
                    ActionNovelListToNovelTable directions = new ActionNovelListToNovelTable(novel);
                    NavHostFragment.findNavController(listFragment).navigate(directions);
                    return;
                }
                return;
            }
            default:{
                SearchFragment searchFragment = (SearchFragment)target;
                Event event = (Event) value;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Unit unit = (Unit) event.getContentIfNotHandled();
                if (unit != null) {
                    Activity activity = searchFragment.getActivity();
                    // The keyboard is hidden from whichever view has focus. With no activity or no
                    // focused view this step is skipped, but navigation still happens.
                    final View view = activity != null ? activity.getCurrentFocus() : null;
                    if (view != null) {
                        Context context = activity;
                        Object systemService = context.getSystemService("input_method");
                        // A service that is not an InputMethodManager is treated like null, and
                        // hiding is skipped.
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    final String word = searchFragment.getViewModel().keyword;
                    final String type = searchFragment.getViewModel().selectedType;
                    // Navigates to the results with the current keyword and type, and the third
                    // argument is passed as null.
                    ActionSearchToNovelList action = new ActionSearchToNovelList(word, type, null);
                    NavHostFragment.findNavController(searchFragment).navigate(action);
                    Context context = searchFragment.getContext();
                    // The keyword is read again after navigating and stored as key_search_word in
                    // the key_search preferences. The apply call writes it asynchronously.
                    final String savedWord = searchFragment.getViewModel().keyword;
                    if (context != null) {
                        final SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
                        if (sharedPreferences != null) {
                            final SharedPreferences.Editor editor = sharedPreferences.edit();
                            Intrinsics.checkNotNullExpressionValue(editor, "editor");
                            editor.putString("key_search_word", savedWord);
                            editor.apply();
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
