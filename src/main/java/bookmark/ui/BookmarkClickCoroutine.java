/*
 * Runs once for each value it is handed: each call makes a fresh copy through create, with the
 * same delegate, ncode and scope, and that copy launches SaveBookmarkCoroutine in the scope. The
 * launch does not wait for the save, so the flow step returns at once.
 */
package bookmark.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

/**
 * The empty l array matches invokeSuspend having no suspension points.
 */
@DebugMetadata(c = "com.galsara.naroreader.util.delegate.BookmarkDelegateImpl$onClickBookmarkButton$1", f = "BookmarkDelegate.kt", l = {}, m = "invokeSuspend")
public final class BookmarkClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkDelegateImpl delegate;

    public final String ncode;

    public final CoroutineScope scope;
    
    public BookmarkClickCoroutine(BookmarkDelegateImpl delegate, String ncode, CoroutineScope scope, Continuation<? super BookmarkClickCoroutine> completion) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, (Continuation) completion);
        this.delegate = delegate;
        this.ncode = ncode;
        this.scope = scope;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets a new instance, so no coroutine object is shared between runs.
        return (Continuation<Unit>) (Continuation) new BookmarkClickCoroutine(delegate, ncode, scope, (Continuation) completion);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        // The save becomes a child of the scope's job, so it outlives this step, and its failure
        // goes to that job rather than to the flow.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBookmarkCoroutine(delegate, ncode, scope, null));
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(Object count, Object continuation) {
        // The count only fills the signature. create ignores it, so each count starts one save.
        return ((BookmarkClickCoroutine) (Object) create(((Number) count).intValue(), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
