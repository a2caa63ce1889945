/*
 * Handles a failed novel fetch by posting Error to the view model's bookmark list state; refresh
 * passes it to CatchFlow together with the novel flow. Unlike the bookmark error handler in
 * refresh, it neither keeps nor logs the throwable.
 */
package app.bookmark;

import com.galsara.naroreader.data.model.Novel;
import state.LoadState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.galsara.naroreader.ui.bookmark.BookmarkViewModel$fetchNovelList$2", f = "BookmarkViewModel.kt", l = {}, m = "invokeSuspend")
public final class NovelListErrorHandler extends SuspendLambda
        implements Function3<FlowCollector<? super List<? extends Novel>>, Throwable, Continuation<? super Unit>, Object> {
    public final BookmarkViewModel viewModel;

    public NovelListErrorHandler(BookmarkViewModel viewModel, Continuation<? super NovelListErrorHandler> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.mutableBookmarkListState.setValue(new LoadState.Error());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(FlowCollector<? super List<? extends Novel>> collector, Throwable error, Continuation<? super Unit> completion) {
        // Each call builds a new handler and runs it at once; the collector and error arguments
        // are dropped, so any failure gives the same Error state.
        return new NovelListErrorHandler(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
