package bookmark.ui;

import ad.e_2;
import ad.i_2;

import gd.p_2;

import qd.z;

import uc.j_2;

/**
 * Launches SaveBookmarkCoroutine in the shared scope without waiting for it, so the save outlives
 * this step.
 */
@e_2(c = "com.galsara.naroreader.util.delegate.BookmarkDelegateImpl$onClickBookmarkButton$1", f = "BookmarkDelegate.kt", l = {}, m = "invokeSuspend")
public final class BookmarkClickCoroutine extends i_2 implements p_2 {
    public final BookmarkDelegateImpl delegate;

    public final String ncode;

    public final z scope;
    
    public BookmarkClickCoroutine(BookmarkDelegateImpl delegate, String ncode, z scope, yc.d_2<? super BookmarkClickCoroutine> completion) {
        super(2, (yc.d_2) completion);
        this.delegate = delegate;
        this.ncode = ncode;
        this.scope = scope;
    }
    
    @Override
    public final yc.d_2<j_2> i(Object value, yc.d_2<?> completion) {
        String ncode = this.ncode;
        z scope = this.scope;
        return (yc.d_2<j_2>) (yc.d_2) new BookmarkClickCoroutine(this.delegate, ncode, scope, (yc.d_2) completion);
    }
    
    @Override
    public final Object m(Object result) {
        zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        k6.a_2.Q(result);
        BookmarkDelegateImpl delegate = this.delegate;
        String ncode = this.ncode;
        z scope = this.scope;
        k6.a_2.E(scope, null, new SaveBookmarkCoroutine(delegate, ncode, scope, null), 3);
        return j_2.a;
    }
    
    @Override
    public final Object n(Object count, Object continuation) {
        // The count only fills the signature. i ignores it, so each call to n starts one save.
        int intValue = ((Number) count).intValue();
        yc.d_2 completion = (yc.d_2) continuation;
        return ((BookmarkClickCoroutine) (Object) i(intValue, completion)).m(j_2.a);
    }
}
