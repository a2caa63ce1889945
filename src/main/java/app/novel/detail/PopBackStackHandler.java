/*
 * One-argument Kotlin function object for callbacks that take an Event. The untyped invoke casts
 * its argument and delegates to the typed one, which pops the fragment's NavController back stack
 * when the event still has content.
 */
package app.novel.detail;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Pops the fragment's back stack once per event.
 */
public final class PopBackStackHandler extends Lambda implements Function1 {
    public final NovelDetailPagerFragment fragment;
    
    public PopBackStackHandler(NovelDetailPagerFragment novelDetailPagerFragment) {
        super(1);
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public Object invoke (Object value) {
        return invoke((Event<Unit>) value);
    }
    public Unit invoke(Event event) {
        // Content of any type other than Unit throws ClassCastException at this cast.
        Unit unit = (Unit) event.getContentIfNotHandled();
        // Acts only when the event yields non-null content. Unit is returned either way.
        if (unit != null) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
