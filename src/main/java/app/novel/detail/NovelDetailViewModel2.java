package app.novel.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.RetryCallback;
import app.event.Event;
import app.model.NovelBody;
import app.novel2.FetchNovelBodyContinuation;
import app.novel2.NovelBodyRepository;
import app.novel2.NovelRepository;
import app.state.RankingState;

/**
 * Loads one novel body for the ncode and episode set on it. It exposes the loading, success and
 * error states and the retry and loading events through LiveData.
 */
public final class NovelDetailViewModel2 extends ViewModel implements NovelDetailAdapter.ItemToggleListener, RetryCallback {


    public final NovelBodyRepository novelBodyRepository;
    public final NovelRepository novelRepository;
    public final MutableLiveData<RankingState<NovelBody>> mutableNovelBodyState;
    /**
     * This is the same object as mutableNovelBodyState, exposed under a raw type. retryEvent and
     * loadingEvent pair with their mutable fields in the same way.
     */
    public final MutableLiveData getNovelBodyState;
    public final MutableLiveData<Event<uc.j_2>> mutableRetryEvent;
    public final MutableLiveData retryEvent;
    public final MutableLiveData<Event<Boolean>> mutableLoadingEvent;
    public final MutableLiveData loadingEvent;
    public String ncode;
    public String episode;
    public Integer page;
    public NovelBody currentNovelBody;
    public boolean loading;

    public NovelDetailViewModel2(NovelBodyRepository novelBodyRepository, NovelRepository novelRepository) {
        super();
        hd.j_2.f(novelBodyRepository, "novelBodyRepository");
        hd.j_2.f(novelRepository, "novelRepository");
        this.novelBodyRepository = novelBodyRepository;
        this.novelRepository = novelRepository;
        this.mutableNovelBodyState = new MutableLiveData<>();
        this.getNovelBodyState = this.mutableNovelBodyState;
        this.mutableRetryEvent = new MutableLiveData<>();
        this.retryEvent = this.mutableRetryEvent;
        this.mutableLoadingEvent = new MutableLiveData<>();
        this.loadingEvent = this.mutableLoadingEvent;
    }

    @Override
    public final void onToggle(boolean loading) {
        // Every call posts a new Event, even when the flag is unchanged.
        this.mutableLoadingEvent.j(new Event<>(loading));
    }

    @Override
    public final void onRetry() {
        this.mutableRetryEvent.j(new Event<>(uc.j_2.a));
    }

    public final void fetchNovelBody() {
        // Loading is published before the ncode check, so a missing ncode throws with Loading
        // already set.
        this.mutableNovelBodyState.j(RankingState.Loading.INSTANCE);
        String ncode = this.ncode;
        if (ncode != null) {
            // The episode may be null and is passed on unchanged.
            String episode = this.episode;

            // Publishes each fetched body as the success state
            final class OnSuccess extends ad.i_2 implements gd.p_2 {
                public Object value;

                public OnSuccess(yc.d_2 completion) {
                    super(2, completion);
                }

                @Override
                public final yc.d_2<uc.j_2> i(Object value, yc.d_2<?> completion) {
                    OnSuccess onSuccess = new OnSuccess(completion);
                    onSuccess.value = value;
                    return (yc.d_2<uc.j_2>) (yc.d_2) onSuccess;
                }

                @Override
                public final Object m(Object result) {
                    k6.a_2.Q(result);
                    NovelBody novelBody = (NovelBody) this.value;
                    NovelDetailViewModel2 viewModel = NovelDetailViewModel2.this;
                    viewModel.mutableNovelBodyState.j(new RankingState.Success<>(novelBody));
                    // This is set after the success state, so it holds the last body the flow
                    // emitted.
                    viewModel.currentNovelBody = novelBody;
                    return uc.j_2.a;
                }

                @Override
                public final Object n(Object value, Object completion) {
                    return ((OnSuccess) i((NovelBody) value, (yc.d_2) completion)).m(uc.j_2.a);
                }
            }

            // Turns any failure of the flow into the error state
            final class OnError extends ad.i_2 implements gd.q_2 {
                public OnError(yc.d_2 completion) {
                    super(3, completion);
                }

                @Override
                public final Object l(Object collector, Object cause, Object completion) {
                    return new OnError((yc.d_2) completion).m(uc.j_2.a);
                }

                @Override
                public final Object m(Object result) {
                    k6.a_2.Q(result);
                    // The cause is not examined; every failure gives the same Error state.
                    NovelDetailViewModel2.this.mutableNovelBodyState.j(new RankingState.Error());
                    return uc.j_2.a;
                }
            }

            // OnSuccess is attached to the fetch first, and OnError wraps that result. Changing
            // this order changes which steps OnError covers.
            td.o_2 flow = new td.o_2<>(new FetchNovelBodyContinuation(this.novelBodyRepository, ncode, episode, null));
            td.l_2 onEachFlow = new td.l_2(flow, new OnSuccess(null));
            c3.d_2.r(new td.f_2(onEachFlow, new OnError(null)), l8.w0_2.y(this));
        } else {
            // Without an ncode nothing is fetched, and the call ends in an exception.
            hd.j_2.l("ncode");
            throw null;
        }
    }
}
