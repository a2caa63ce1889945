/*
 * Runs when the novel-detail stage fails and replaces the ViewModel's view state with
 * LoadState.Failure. invoke ignores the collector and the throwable and builds a fresh instance
 * bound to the same ViewModel, so every failure looks the same to the UI.
 */
package app.ranking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import state.LoadState;

@DebugMetadata(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchNovelList$2", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNovelListErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final RankingNovelListViewModel viewModel;

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object completion) {
        return new FetchNovelListErrorHandler(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.mutableViewState.setValue(new LoadState.Failure());
        return Unit.INSTANCE;
    }

    public FetchNovelListErrorHandler(RankingNovelListViewModel viewModel, Continuation<? super FetchNovelListErrorHandler> continuation) {
        // Arity 3 matches invoke's collector, throwable and continuation arguments.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
