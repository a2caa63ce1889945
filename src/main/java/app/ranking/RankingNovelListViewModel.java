/*
 * Holds the ranking list screen's state. fetchRankingList posts Loading, then a ranking flow
 * yields ranking entries. RankingListCollector turns each ranking result into a novel-detail query
 * on the repository. FetchNovelListCoroutine posts those results as Success and then marks them
 * from stored bookmarks, and a failure in either stage posts Failure through that stage's error
 * handler. Open-novel and retry requests become one-shot Event values in LiveData, bookmark
 * operations pass straight to the delegate, and all coroutines run in viewModelScope.
 */
package app.ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow.CatchFlow;
import app.novel.FetchRankingListCoroutine;
import app.novel.NovelRepository;
import bookmark.ui.BookmarkDelegate;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;

import event.Event;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import java.util.ArrayList;
import java.util.List;
import ranking.RankingNovel;
import retry.RetryCallback;
import state.LoadState;
import kotlinx.coroutines.flow.Flow;

/**
 * Runs the two-stage fetch, ranking first and then novel details, and publishes progress as
 * LoadState. Bookmark actions go to the delegate.
 */
public final class RankingNovelListViewModel extends ViewModel implements NovelListAdapter.NovelActionListener, BookmarkDelegate, RetryCallback {
    public final NovelRepository repository;
    public final BookmarkDelegate bookmarkDelegate;
    /**
     * Written by fetchRankingList, by both error handlers and by FetchNovelListCoroutine.
     * viewState refers to the same instance, so observers of either field see every change.
     */
    public final MutableLiveData<LoadState<List<Novel>>> mutableViewState;
    public final MutableLiveData viewState;
    /**
     * Carries the novel to open; openNovelEvent is the same instance.
     */
    public final MutableLiveData<Event<Novel>> mutableOpenNovelEvent;
    public final MutableLiveData openNovelEvent;
    /**
     * retryEvent is the same instance, and each value carries only Unit.
     */
    public final MutableLiveData<Event<Unit>> mutableRetryEvent;
    public final MutableLiveData retryEvent;
    /**
     * Marks the listed novels from the stored bookmarks; replaced on each fetch.
     */
    public Job bookmarkJob;

    /**
     * Set to true only in the constructor and cleared by the first openNovel call.
     */
    public boolean canOpenNovel;

    @Override
    public final void retry() {
        // This event carries no data; the observer refetches if the device is online.
        this.mutableRetryEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    @Override
    public final void toggleBookmark(Novel novel) {
        Intrinsics.checkNotNullParameter(novel, "novel");
        this.bookmarkDelegate.toggleBookmark(novel);
    }

    /**
     * The returned LiveData objects belong to the delegate, so save errors, duplicate-bookmark
     * notices and deletion events come straight from it.
     */
    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return this.bookmarkDelegate.getSaveErrors();
    }

    @Override
    public final LiveData<Event<Unit>> getAlreadyBookmarked() {
        return this.bookmarkDelegate.getAlreadyBookmarked();
    }

    @Override
    public final void openNovel(Novel novel) {
        Intrinsics.checkNotNullParameter(novel, "novel");
        // Only the first openNovel after construction posts an open-novel event. Later calls do
        // nothing.
        if (this.canOpenNovel) {
            this.canOpenNovel = false;
            this.mutableOpenNovelEvent.setValue(new Event<>(novel));
        }
    }

    @Override
    public final void removeBookmark() {
        this.bookmarkDelegate.removeBookmark();
    }

    @Override
    public final LiveData<Event<Unit>> getBookmarkDeletedEvents() {
        return this.bookmarkDelegate.getBookmarkDeletedEvents();
    }

    /**
     * Starts a full refresh. Calling it again while an earlier fetch is still running starts a
     * second, independent chain, and the view state then shows whichever stage posts last.
     */
    public final void fetchRankingList(String rankingType, String order) {
        // Loading is posted synchronously before any work starts, so the UI switches to the
        // loading animation at once. LiveData.setValue must be called on the main thread.
        this.mutableViewState.setValue(LoadState.Loading.INSTANCE);
        NovelRepository repository = this.repository;
        // The flow is cold: FetchRankingListCoroutine is created and run only when launchIn
        // collects the flow, and again for any further collection.
        Flow rankingFlow = FlowKt.flow((collector, continuation) ->
                new FetchRankingListCoroutine(repository, rankingType, (FlowCollector) collector).invoke(continuation));
        // Only order reaches the second stage; rankingType is used only by the ranking fetch.
        RankingListCollector rankingListCollector = new RankingListCollector(order, null);
        Flow flowOnEach = FlowKt.onEach(rankingFlow, rankingListCollector);
        FetchRankingListErrorHandler errorHandler = new FetchRankingListErrorHandler(null);
        // The ranking stage's error handler is handed to CatchFlow. launchIn starts collection in
        // viewModelScope, and its Job is not stored, so the chain ends when the flow completes or
        // the scope is cancelled.
        FlowKt.launchIn(new CatchFlow(flowOnEach, errorHandler), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws. The view state starts with
     * no value, so its observers receive nothing until the first fetch.
     */
    public RankingNovelListViewModel(NovelRepository novelListRepository, BookmarkDelegate bookmarkDelegate) {
        Intrinsics.checkNotNullParameter(novelListRepository, "novelListRepository");
        Intrinsics.checkNotNullParameter(bookmarkDelegate, "bookmarkDelegate");
        this.repository = novelListRepository;
        this.bookmarkDelegate = bookmarkDelegate;

        this.mutableViewState = new MutableLiveData<>();
        this.viewState = mutableViewState;

        this.mutableOpenNovelEvent = new MutableLiveData<>();
        this.openNovelEvent = mutableOpenNovelEvent;

        this.mutableRetryEvent = new MutableLiveData<>();
        this.retryEvent = mutableRetryEvent;

        this.canOpenNovel = true;
    }

    @DebugMetadata(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchRankingList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
    public final class RankingListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object fetchedList;
        private final String order;

        public RankingListCollector(String order, Continuation<? super RankingListCollector> continuation) {
            super(2, (Continuation) continuation);
            this.order = order;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((RankingListCollector) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Iterable fetchedList = (List) this.fetchedList;
            // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for an
            // iterable that is not a collection; a ranking of 300 entries gives a capacity of 300.
            ArrayList ncodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fetchedList, 10));
            for (RankingNovel rankingNovel : (Iterable<RankingNovel>) fetchedList) {
                ncodes.add(rankingNovel.getNcode());
            }
            String order = this.order;
            RankingNovelListViewModel viewModel = RankingNovelListViewModel.this;
            // 100 novels at most, the repository's default
            Flow novelFlow = viewModel.repository.fetchNovelList(null, null, null, ncodes, 100, order, null);
            FetchNovelListCoroutine novelListCollector = new FetchNovelListCoroutine(viewModel, null);
            Flow flowOnEach = FlowKt.onEach(novelFlow, novelListCollector);
            FetchNovelListErrorHandler errorHandler = new FetchNovelListErrorHandler(viewModel, null);
            // This launch is separate from the ranking collection. Each ranking emission starts
            // its own detail fetch with its own error handler, and an error here does not reach
            // FetchRankingListErrorHandler.
            FlowKt.launchIn(new CatchFlow(flowOnEach, errorHandler), ViewModelKt.getViewModelScope(viewModel));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // A fresh instance per emission keeps fetchedList from being shared between
            // invocations; order is copied across.
            RankingListCollector coroutine = new RankingListCollector(order, (Continuation) continuation);
            coroutine.fetchedList = value;
            return (Continuation) coroutine;
        }
    }

    @DebugMetadata(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchRankingList$2", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
    public final class FetchRankingListErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

        @Override
        public final Object invoke(Object flowCollector, Object throwable, Object completion) {
            return new FetchRankingListErrorHandler((Continuation) completion).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            RankingNovelListViewModel.this.mutableViewState.setValue(new LoadState.Failure());
            return Unit.INSTANCE;
        }

        public FetchRankingListErrorHandler(Continuation<? super FetchRankingListErrorHandler> continuation) {
            // Arity 3 matches invoke's collector, throwable and continuation arguments.
            super(3, (Continuation) continuation);
        }
    }
}
