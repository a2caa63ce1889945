/*
 * Coroutine body, kept as an explicit state machine, that saves one ncode through
 * SaveNovelCoroutine using the delegate's repository. label 0 starts the save; if the save
 * suspends, COROUTINE_SUSPENDED is returned and the save's completion resumes this body at 1.
 * Unlike the removal body, nothing is posted when the save ends.
 */
package bookmark.ui;

import app.novel.SaveNovelCoroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the novel as a new bookmark, with no pages read yet.
 */
public final class SaveBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkDelegateImpl delegate;

    public final String ncode;

    public final CoroutineScope scope;

    /**
     * 0 before the save starts and 1 after it; any other value means resume arrived without
     * invoke.
     */
    public int label;

    public SaveBookmarkCoroutine(BookmarkDelegateImpl delegate, String ncode, CoroutineScope scope, Continuation<? super SaveBookmarkCoroutine> completion) {
        super(2, (Continuation) completion);
        this.delegate = delegate;
        this.ncode = ncode;
        this.scope = scope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBookmarkCoroutine(delegate, ncode, scope, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveBookmarkCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // A new SaveNovelCoroutine is built for each run and given this as its
                // continuation.
                if (new SaveNovelCoroutine(delegate.novelRepository, ncode).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A save that failed after suspending rethrows here, so the body ends with that
                // exception instead of Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
