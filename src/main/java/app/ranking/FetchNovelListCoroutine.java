/*
 * Handles each novel-detail list emitted by the second fetch stage. It publishes the list as
 * LoadState.Success, then starts watching the stored bookmarks so the listed novels get marked.
 * invoke goes through create, which puts the emitted list into a new instance sharing the same
 * ViewModel, and invokeSuspend runs on that instance. The ViewModel's bookmarkJob is the shared
 * state, and it is replaced on every emission.
 */
package app.ranking;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import java.util.List;
import state.LoadState;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchNovelList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNovelListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fetchedList;
    public final RankingNovelListViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchNovelListCoroutine) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List fetchedList = (List) this.fetchedList;
        RankingNovelListViewModel viewModel = this.viewModel;
        // Success is posted before the bookmark watch starts. The list first appears with whatever
        // flags its novels already carry, then gets marked when the DAO flow emits.
        viewModel.mutableViewState.setValue(new LoadState.Success<>(fetchedList));
        Flow flow = viewModel.repository.getNovelDao().getAll();
        BookmarkMarkingCoroutine bookmarkMarking = new BookmarkMarkingCoroutine(fetchedList, null);
        // Only the latest list is marked: the watch started for an earlier fetch is cancelled.
        if (viewModel.bookmarkJob != null) viewModel.bookmarkJob.cancel((CancellationException) null);
        // launchIn returns the Job kept for the cancel above. The watch runs in viewModelScope, so
        // it ends at the latest when the ViewModel is cleared. Each DAO emission reruns the
        // marking over this list.
        viewModel.bookmarkJob = FlowKt.launchIn(FlowKt.onEach(flow, bookmarkMarking), ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        FetchNovelListCoroutine coroutine = new FetchNovelListCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.fetchedList = value;
        return (Continuation) coroutine;
    }

    public FetchNovelListCoroutine(RankingNovelListViewModel viewModel, Continuation<? super FetchNovelListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
