/*
 * View model for one episode screen. The caller sets ncode, and optionally episode, then calls
 * fetchNovelBody. That method publishes Loading, collects the repository's flow in viewModelScope,
 * and turns each emitted body into Success and any failure into Failure. Adapter toggles and retry
 * taps are only forwarded as Event values on pageTurnEvent and retryEvent. onToggle, retry and
 * fetchNovelBody all use setValue, so they must run on the main thread.
 */
package app.novel.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retry.RetryCallback;
import event.Event;
import app.model.NovelBody;
import androidx.lifecycle.ViewModelKt;
import app.novel.NovelBodyRepository;
import app.novel.NovelRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import state.LoadState;

/**
 * Loads one novel body for the ncode and episode set on it. It exposes the loading, success and
 * error states and the retry and page-turn events through LiveData.
 */
public final class NovelBodyViewModel extends ViewModel implements NovelDetailAdapter.ItemToggleListener, RetryCallback {


    public final NovelBodyRepository novelBodyRepository;
    public final NovelRepository novelRepository;
    /**
     * Only this class writes it. Per fetch the order is always Loading, then zero or more Success
     * values, then at most one Failure, because catch ends the flow after handling an error.
     */
    public final MutableLiveData<LoadState<NovelBody>> mutableNovelBodyState;
    /**
     * This is the same object as mutableNovelBodyState, exposed under a raw type. retryEvent and
     * pageTurnEvent pair with their mutable fields in the same way.
     */
    public final MutableLiveData novelBodyState;
    public final MutableLiveData<Event<Unit>> mutableRetryEvent;
    public final MutableLiveData retryEvent;
    public final MutableLiveData<Event<Boolean>> mutablePageTurnEvent;
    public final MutableLiveData pageTurnEvent;
    /**
     * Read at the start of each fetch, so changing it affects only later calls to fetchNovelBody.
     */
    public String ncode;
    public String episode;
    public Integer page;
    /**
     * Stays null until the first Success and is not cleared by Loading or Failure, so after a
     * failed refetch it still holds the previous body.
     */
    public NovelBody currentNovelBody;
    public boolean loading;
    public boolean isBookmarked;
    public int maxPage;

    public NovelBodyViewModel(NovelBodyRepository novelBodyRepository, NovelRepository novelRepository) {
        super();
        Intrinsics.checkNotNullParameter(novelBodyRepository, "novelBodyRepository");
        Intrinsics.checkNotNullParameter(novelRepository, "novelRepository");
        this.novelBodyRepository = novelBodyRepository;
        this.novelRepository = novelRepository;
        this.mutableNovelBodyState = new MutableLiveData<>();
        this.novelBodyState = this.mutableNovelBodyState;
        this.mutableRetryEvent = new MutableLiveData<>();
        this.retryEvent = this.mutableRetryEvent;
        this.mutablePageTurnEvent = new MutableLiveData<>();
        this.pageTurnEvent = this.mutablePageTurnEvent;
    }

    @Override
    public final void onToggle(boolean previous) {
        // Every call posts a new Event, even when the flag is unchanged.
        this.mutablePageTurnEvent.setValue(new Event<>(previous));
    }

    /**
     * Only posts retryEvent. Nothing here fetches again, so a reload happens only if an observer
     * of retryEvent calls fetchNovelBody.
     */
    @Override
    public final void retry() {
        this.mutableRetryEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * Each call launches its own collection in viewModelScope. That collection ends when the flow
     * completes, when it fails, or when the view model is cleared.
     */
    public final void fetchNovelBody() {
        // Loading is published before the ncode check, so a missing ncode throws with Loading
        // already set.
        this.mutableNovelBodyState.setValue(LoadState.Loading.INSTANCE);
        String ncode = this.ncode;
        if (ncode != null) {
            // The episode may be null and is passed on unchanged.
            String episode = this.episode;

            // Publishes each fetched body as the success state
            final class OnSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * The body emitted by the flow, set by create on the fresh instance that handles
                 * it.
                 */
                public Object value;

                public OnSuccess(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    OnSuccess onSuccess = new OnSuccess(completion);
                    onSuccess.value = value;
                    return (Continuation) onSuccess;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    NovelBody novelBody = (NovelBody) this.value;
                    NovelBodyViewModel viewModel = NovelBodyViewModel.this;
                    // This runs in the collecting coroutine, and viewModelScope uses the main
                    // dispatcher, which setValue needs.
                    viewModel.mutableNovelBodyState.setValue(new LoadState.Success<>(novelBody));
                    // This is set after the success state, so it holds the last body the flow
                    // emitted.
                    viewModel.currentNovelBody = novelBody;
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object value, Object completion) {
                    // The body runs to completion without suspending, so Unit goes straight back
                    // to onEach.
                    return ((OnSuccess) (Object) create((NovelBody) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            // Turns any failure of the flow into the error state
            final class OnError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                public OnError(Continuation completion) {
                    super(3, completion);
                }

                @Override
                public final Object invoke(Object collector, Object cause, Object completion) {
                    // A fresh instance handles each failure. Collector and cause are not kept, so
                    // the handler emits nothing downstream.
                    return new OnError((Continuation) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // The cause is not examined; every failure gives the same Error state.
                    NovelBodyViewModel.this.mutableNovelBodyState.setValue(new LoadState.Failure());
                    return Unit.INSTANCE;
                }
            }

            // OnSuccess is attached to the fetch first, and OnError wraps that result. Changing
            // this order changes which steps OnError covers.
            Flow flow = this.novelBodyRepository.fetchNovelBody(ncode, episode);
            // onEach hands every emitted item to OnSuccess before passing it on; create replaces
            // the null completion for each item.
            Flow onEachFlow = FlowKt.onEach(flow, new OnSuccess(null));
            // catch is a Java keyword, so FlowKt.catch is called by reflection.
            try {
                // Resolves the public static catch(Flow, Function3) on FlowKt and invokes it with
                // no receiver. launchIn starts collecting at once and its Job is dropped, so
                // nothing here can cancel the collection early.
                FlowKt.launchIn((Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, onEachFlow, new OnError(null)), ViewModelKt.getViewModelScope(this));
            } catch (ReflectiveOperationException e) {
                // Any reflection failure, including an exception thrown inside catch itself,
                // leaves fetchNovelBody as an IllegalStateException after Loading was already
                // published.
                throw new IllegalStateException(e);
            }
        } else {
            // Without an ncode nothing is fetched, and the call ends in an exception.
            Intrinsics.throwUninitializedPropertyAccessException("ncode");
            throw null;
        }
    }
}
