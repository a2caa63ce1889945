package bookmark.ui;

import ad.e_2;
import ad.i_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import com.galsara.naroreader.data.model.Novel;

import event.Event;

import gd.q_2;

import qd.a0_2;
import qd.d1_2;
import qd.f1_2;
import qd.l0_2;

import app.novel2.NovelRepository;

import td.f_2;
import td.l_2;
import td.o_2;

import uc.j_2;

/**
 * Each read-only field is the same object as its mutable source, exposed through the interface
 * getters.
 */
public final class BookmarkDelegateImpl implements BookmarkDelegate {
    public final u_2<Event<Integer>> saveErrorEvent;

    public final u_2 saveErrors;

    public final u_2<Event<j_2>> bookmarkEvent;

    public final u_2 bookmarkEvents;

    public final u_2<Event<j_2>> alreadyBookmarkedEvent;

    public final u_2 alreadyBookmarked;
    
    public final NovelRepository novelRepository;
    
    public Novel novel;
    
    public BookmarkDelegateImpl(NovelRepository novelRepository) {
        this.novelRepository = novelRepository;
        this.saveErrorEvent = new u_2<>();
        this.saveErrors = this.saveErrorEvent;
        this.bookmarkEvent = new u_2<>();
        this.bookmarkEvents = this.bookmarkEvent;
        this.alreadyBookmarkedEvent = new u_2<>();
        this.alreadyBookmarked = this.alreadyBookmarkedEvent;
    }
    
    @Override
    public final void toggleBookmark(Novel novel) {
        // Each call builds a new scope with its own job, so a later call does not cancel an
        // earlier one.
        f1_2 job = new d1_2(null);
        wd.c_2 dispatcher = l0_2.a;
        vd.d_2 scope = a0_2.a(job.y(vd.n.a));
        // Stored before the ncode check. If ncode is null, a later removeBookmark also does
        // nothing.
        this.novel = novel;
        String ncode = novel.getNcode();
        if (ncode == null) {
            return;
        }
        
        // For a novel not yet bookmarked, the save is chained on the DAO's bookmark count.
        // Otherwise only alreadyBookmarked fires.
        if (!novel.isBookmark().u) {
            o_2 bookmarkCount = this.novelRepository.novelDao.getBookmarkCount();
            BookmarkClickCoroutine onEach = new BookmarkClickCoroutine(this, ncode, scope, null);
            // BookmarkClickCoroutine is paired with the count flow and receives each count in n.
            l_2 flow = new l_2(bookmarkCount, onEach);
            // Posts a save error when the bookmark flow fails.
            @e_2(c = "com.galsara.naroreader.util.delegate.BookmarkDelegateImpl$onClickBookmarkButton$2", f = "BookmarkDelegate.kt", l = {}, m = "invokeSuspend")
            final class SaveErrorHandler extends i_2 implements q_2<td.c_2<? super Integer>, Throwable, yc.d_2<? super j_2>, Object> {
                public SaveErrorHandler(yc.d_2<? super SaveErrorHandler> completion) {
                    super(3, (yc.d_2) completion);
                }

                @Override
                public final Object l(td.c_2<? super Integer> collector, Throwable throwable, yc.d_2<? super j_2> completion) {
                    return new SaveErrorHandler((yc.d_2) completion).m(j_2.a);
                }

                @Override
                public final Object m(Object result) {
                    zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
                    k6.a_2.Q(result);
                    // The throwable is ignored, so every failure posts the same
                    // bookmark_save_error string.
                    BookmarkDelegateImpl.this.saveErrorEvent.j(new Event<>(new Integer(com.galsara.naroreader.R.string.bookmark_save_error)));
                    return j_2.a;
                }
            }
            // The handler is attached to the flow before it is launched in the scope.
            SaveErrorHandler onError = new SaveErrorHandler(null);
            c3.d_2.r(new f_2(flow, onError), scope);
        } else {
            this.alreadyBookmarkedEvent.j(new Event<>(j_2.a));
        }
    }
    
    @Override
    public final LiveData<Event<j_2>> getAlreadyBookmarked() {
        return this.alreadyBookmarked;
    }
    
    @Override
    public final LiveData<Event<j_2>> getBookmarkEvents() {
        return this.bookmarkEvents;
    }
    
    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return this.saveErrors;
    }
    
    @Override
    public final void removeBookmark() {
        f1_2 job = new d1_2(null);
        wd.c_2 dispatcher = l0_2.a;
        vd.d_2 scope = a0_2.a(job.y(vd.n.a));
        // Does nothing if toggleBookmark was never called or the stored novel has no ncode.
        Novel novel = this.novel;
        if (novel != null) {
            String ncode = novel.getNcode();
            if (ncode != null) {
                k6.a_2.E(scope, null, new RemoveBookmarkCoroutine(this, ncode, scope, null), 3);
            }
        }
    }
}
