/*
 * Coroutine body, kept as an explicit state machine, that deletes the bookmark row for one ncode
 * through the delegate's repository and then posts a one-shot event. label holds the resume point:
 * 0 runs the delete, and if the delete suspends, COROUTINE_SUSPENDED is returned and the
 * repository later resumes this body at 1. create builds a fresh copy for each start, so label is
 * never shared between runs.
 */
package bookmark.ui;

import event.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the novel's bookmark, then posts a bookmark-deleted event so the screen confirms the deletion.
 * The scope runs on the main thread, where the event is posted.
 */
public final class RemoveBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkDelegateImpl delegate;

    public final String ncode;

    public final CoroutineScope scope;

    /**
     * 0 before the delete starts and 1 after it; any other value means resume arrived without
     * invoke.
     */
    public int label;

    public RemoveBookmarkCoroutine(BookmarkDelegateImpl delegate, String ncode, CoroutineScope scope, Continuation<? super RemoveBookmarkCoroutine> completion) {
        super(2, (Continuation) completion);
        this.delegate = delegate;
        this.ncode = ncode;
        this.scope = scope;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveBookmarkCoroutine(delegate, ncode, scope, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RemoveBookmarkCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // this is passed as the continuation, so the delete's completion re-enters
                // invokeSuspend with label 1.
                if (delegate.novelRepository.deleteNovel(ncode, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A delete that failed after suspending rethrows here, so no deleted event is
                // posted for it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the delete finished at once and after resumption, so the event fires
        // once per successful run.
        delegate.bookmarkDeletedEvent.setValue(new Event<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
