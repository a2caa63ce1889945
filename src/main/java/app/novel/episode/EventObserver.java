package app.novel.episode;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;
import com.galsara.naroreader.ui.search.SearchFragment;

import app.di.DaggerDialogFragment;
import event.Event;
import kotlin.reflect.KProperty;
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

/**
 * One observer class serves three screens. kind picks the branch, and target must be the matching
 * fragment type or the cast throws ClassCastException.
 */
public final class EventObserver implements Observer {
    public final int kind;
    public final DaggerDialogFragment target;

    public EventObserver(DaggerDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        int i = kind;
        switch (i){
            // Novel table screen: navigates to the novel list for the current novel, but only when
            // the event has content.
            case 0:{
                NovelTableFragment this$0 = (NovelTableFragment)target;
                Event event = (Event) o;
                KProperty<Object>[] bindingDelegates = NovelTableFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Unit unit = (Unit) event.getContentIfNotHandled();
                if (unit != null) {
                    Novel novel = this$0.getViewModel().getNovel();
                    ActionNovelTableToNovelList action = new ActionNovelTableToNovelList(novel);
                    NavHostFragment.findNavController(this$0).navigate(action);
                    return;
                }
                return;
            }
            // Novel list screen: opens the chosen novel's table through navigateSafely rather than
            // calling navigate directly.
            case 1: {
                NovelListFragment this$0 = (NovelListFragment)target;
                Event event = (Event) o;
                KProperty<Object>[] PROPERTIES = NovelListFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Novel novel = (Novel) event.getContentIfNotHandled();
                if (novel != null) {
                    ActionNovelListToNovelTable directions = new ActionNovelListToNovelTable(novel);
                    NavHostFragment.findNavController(this$0).navigate(directions);
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1 is treated as the search screen.
            default:{
                SearchFragment this$0 = (SearchFragment)target;
                Event event = (Event) o;
                KProperty<Object>[] propertyRefs = SearchFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Unit unit = (Unit) event.getContentIfNotHandled();
                if (unit != null) {
                    // Hides the keyboard before leaving. This is skipped when the fragment has no
                    // activity or no view holds focus.
                    Activity activity = this$0.getActivity();
                    final View view = activity != null ? activity.getCurrentFocus() : null;
                    if (view != null) {
                        Context context = activity;
                        Object systemService = context.getSystemService("input_method");
                        // If the service is missing or of another type, this check turns keyboard
                        // hiding into a no-op.
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    final String word = this$0.getViewModel().keyword;
                    final String type = this$0.getViewModel().selectedType;
                    ActionSearchToNovelList action = new ActionSearchToNovelList(word, type, null);
                    NavHostFragment.findNavController(this$0).navigate(action);
                    // The search word is saved only after navigation. Without a context nothing is
                    // saved, but navigation has already happened.
                    Context context = this$0.getContext();
                    final String savedWord = this$0.getViewModel().keyword;
                    if (context != null) {
                        final SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", 0);
                        if (sharedPreferences != null) {
                            final SharedPreferences.Editor editor = sharedPreferences.edit();
                            Intrinsics.checkNotNullExpressionValue(editor, "editor");
                            editor.putString("key_search_word", savedWord);
                            // apply writes asynchronously, so saving does not block the UI thread.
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
