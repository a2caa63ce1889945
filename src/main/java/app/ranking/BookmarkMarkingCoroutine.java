package app.ranking;

import androidx.databinding.ObservableBoolean;

import app.novel.NovelEntity;
import com.galsara.naroreader.data.model.Novel;

import gd.p_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Sets each novel's isBookmark flag from the latest stored bookmark list. It runs again on each
 * emission, so the marks follow the stored bookmarks.
 */
@ad.e_2(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$loadBookmarkNcodeList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookmarkMarkingCoroutine extends ad.i_2 implements p_2 {
    public Object bookmarkCodes;
    public final List<Novel> novels;

    @Override
    public final Object n(Object bookmarkCodes, Object continuation) {
        return ((BookmarkMarkingCoroutine) (Object) i((List) bookmarkCodes, (yc.d_2) continuation)).m(uc.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        k6.a_2.Q(obj);
        List bookmarkCodes = (List) this.bookmarkCodes;
        for (Novel novel : this.novels) {
            ObservableBoolean isBookmark = novel.isBookmark();
            Iterable iterable = (Iterable) bookmarkCodes;
            boolean isBookmarked = false;
            // An empty collection skips the scan and leaves the flag false. Other iterables are
            // always walked.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    // This is a linear scan per novel. For example, 50 novels against 200
                    // bookmarks take up to 10,000 ncode comparisons.
                    if (hd.j_2.a(((NovelEntity) iterator.next()).ncode, novel.getNcode())) {
                        isBookmarked = true;
                        break;
                    }
                }
            }
            // False is written too, so a bookmark removed from storage clears its mark.
            isBookmark.set(isBookmarked);
        }
        return uc.j_2.a;
    }

    @Override
    public final yc.d_2<uc.j_2> i(Object obj, yc.d_2<?> continuation) {
        BookmarkMarkingCoroutine bookmarkMarkingViewModelCoroutine = new BookmarkMarkingCoroutine(this.novels, (yc.d_2) continuation);
        bookmarkMarkingViewModelCoroutine.bookmarkCodes = obj;
        return (yc.d_2<uc.j_2>) (yc.d_2) bookmarkMarkingViewModelCoroutine;
    }

    public BookmarkMarkingCoroutine(List<Novel> novels, yc.d_2<? super BookmarkMarkingCoroutine> continuation) {
        super(2, (yc.d_2) continuation);
        this.novels = novels;
    }
}
