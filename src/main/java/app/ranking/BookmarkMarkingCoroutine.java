/*
 * Sets the bookmark flag on each novel in a fetched list from the current list of stored bookmark
 * entities. The novels are fixed at construction. Each call to invoke passes a bookmark list to
 * create, which copies it into a fresh instance, and invokeSuspend then runs the marking pass on
 * that instance with no suspension points.
 */
package app.ranking;

import androidx.databinding.ObservableBoolean;

import app.novel.NovelEntity;
import com.galsara.naroreader.data.model.Novel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$loadBookmarkNcodeList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookmarkMarkingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object bookmarks;
    // These are the same Novel objects that were passed to LoadState.Success. Setting their
    // ObservableBoolean therefore updates whatever is bound to them, without posting a new state.
    public final List<Novel> novels;

    @Override
    public final Object invoke(Object bookmarks, Object continuation) {
        return ((BookmarkMarkingCoroutine) (Object) create((List) bookmarks, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List bookmarks = (List) this.bookmarks;
        for (Novel novel : this.novels) {
            ObservableBoolean isBookmark = novel.isBookmark();
            Iterable iterable = bookmarks;
            boolean isBookmarked = false;
            // An empty collection skips the iterator, so isBookmarked stays false. Example: for
            // novels with ncodes A and B and bookmarks holding only B, A is set to false and B to
            // true. An empty bookmark list sets every flag false. The pass costs one comparison
            // per novel per bookmark in the worst case.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    // Intrinsics.areEqual treats two null ncodes as equal.
                    if (Intrinsics.areEqual(((NovelEntity) iterator.next()).ncode, novel.getNcode())) {
                        isBookmarked = true;
                        break;
                    }
                }
            }
            isBookmark.set(isBookmarked);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        BookmarkMarkingCoroutine coroutine = new BookmarkMarkingCoroutine(this.novels, (Continuation) continuation);
        coroutine.bookmarks = value;
        return (Continuation) coroutine;
    }

    public BookmarkMarkingCoroutine(List<Novel> novels, Continuation<? super BookmarkMarkingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.novels = novels;
    }
}
