package app.novel.detail;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Handles the reload event on the fragment's nav controller.
 */
public final class ReloadHandler extends Lambda implements Function1 {
    public final NovelDetailPagerFragment fragment;
    
    public ReloadHandler(NovelDetailPagerFragment novelDetailPagerFragment) {
        super(1);
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public Object invoke (Object value) {
        return invoke((Event<Unit>) value);
    }
    public Unit invoke(Event event) {
        Unit unit = (Unit) event.getContentIfNotHandled();
        // Acts only when the event yields non-null content. Unit is returned either way.
        if (unit != null) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
