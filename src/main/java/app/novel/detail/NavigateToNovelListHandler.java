/*
 * Callback that takes an event and, when getContentIfNotHandled yields content, navigates from the
 * pager fragment to the novel list with the view model's current novel.
 */
package app.novel.detail;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigateToNovelListHandler extends Lambda implements Function1 {
    public final NovelDetailPagerFragment fragment;
    
    public NavigateToNovelListHandler(NovelDetailPagerFragment novelDetailPagerFragment) {
        super(1);
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public Object invoke (Object value) {
        return invoke((Event<Unit>) value);
    }
    public Unit invoke(Event event) {
        // Null content means no navigation, but the method still returns Unit.
        Unit unit = (Unit) event.getContentIfNotHandled();
        if (unit != null) {
            // getNovel throws UninitializedPropertyAccessException if the view model's novel was
            // never set.
            Novel novel = fragment.getViewModel().getNovel();
            ActionNovelDetailToNovelList action = new ActionNovelDetailToNovelList(novel);
            NavHostFragment.findNavController(fragment).navigate(action);
        }
        return Unit.INSTANCE;
    }
}
