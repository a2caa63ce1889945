package app.ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.novel2.FetchRankingListBlock;
import app.novel2.NovelRepository;
import bookmark.ui.BookmarkDelegate;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;

import event.Event;
import gd.p_2;
import gd.q_2;
import java.util.ArrayList;
import java.util.List;
import l8.w0_2;
import remote.RankingNovel;
import retry.RetryCallback;
import state.RankingState;
import td.o_2;

/**
 * Runs the two-stage fetch, ranking first and then novel details, and publishes progress as
 * RankingState. Bookmark actions go to the delegate.
 */
public final class RankingNovelListViewModel extends ViewModel implements NovelListAdapter.NovelActionListener, BookmarkDelegate, RetryCallback {
    public final NovelRepository repository;
    public final BookmarkDelegate bookmarkDelegate;
    /**
     * Each mutable field has an alias that is the same object. Posting to one is what observers of
     * the other receive.
     */
    public final MutableLiveData<RankingState<List<Novel>>> mutableViewState;
    public final MutableLiveData viewState;
    public final MutableLiveData<Event<Novel>> mutableBookmarkEvent;
    public final MutableLiveData bookmarkEvent;
    public final MutableLiveData<Event<uc.j_2>> mutableToastEvent;
    public final MutableLiveData toastEvent;

    /**
     * Stays true until the first openNovel call.
     */
    public boolean isFirstLoad;

    @Override
    public final void notifyBookmarkDeleted() {
        // This event carries no data; observers only need to know a deletion happened.
        this.mutableToastEvent.j(new Event<>(uc.j_2.a));
    }

    @Override
    public final void toggleBookmark(Novel novel) {
        hd.j_2.f(novel, "novel");
        this.bookmarkDelegate.toggleBookmark(novel);
    }

    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return this.bookmarkDelegate.getSaveErrors();
    }

    @Override
    public final LiveData<Event<uc.j_2>> getAlreadyBookmarked() {
        return this.bookmarkDelegate.getAlreadyBookmarked();
    }

    @Override
    public final void openNovel(Novel novel) {
        hd.j_2.f(novel, "novel");
        // Only the first openNovel after construction posts a bookmark event. Later calls do
        // nothing.
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            this.mutableBookmarkEvent.j(new Event<>(novel));
        }
    }

    @Override
    public final void removeBookmark() {
        this.bookmarkDelegate.removeBookmark();
    }

    @Override
    public final LiveData<Event<uc.j_2>> getBookmarkEvents() {
        return this.bookmarkDelegate.getBookmarkEvents();
    }

    /**
     * Posts Loading before anything else. A failure in either stage then replaces it with Failure,
     * and success with the novel list.
     */
    public final void fetchRankingList(String rankingType, String order) {
        this.mutableViewState.j(RankingState.Loading.INSTANCE);
        NovelRepository repository = this.repository;
        // Only rankingType reaches the ranking fetch. Order is kept for the second stage.
        FetchRankingListBlock rankingBlock = new FetchRankingListBlock(repository, rankingType, null);
        o_2 rankingFlow = new o_2<>(rankingBlock);
        FetchRankingListCoroutine onEachFlow = new FetchRankingListCoroutine(order, null);
        td.l_2 flowOnEach = new td.l_2(rankingFlow, onEachFlow);
        FetchRankingListErrorHandler errorHandler = new FetchRankingListErrorHandler(null);
        c3.d_2.r(new td.f_2(flowOnEach, errorHandler), w0_2.y(this));
    }

    public RankingNovelListViewModel(NovelRepository novelListRepository, BookmarkDelegate bookmarkDelegate) {
        hd.j_2.f(novelListRepository, "novelListRepository");
        hd.j_2.f(bookmarkDelegate, "bookmarkDelegate");
        this.repository = novelListRepository;
        this.bookmarkDelegate = bookmarkDelegate;

        this.mutableViewState = new MutableLiveData<>();
        this.viewState = mutableViewState;

        this.mutableBookmarkEvent = new MutableLiveData<>();
        this.bookmarkEvent = mutableBookmarkEvent;

        this.mutableToastEvent = new MutableLiveData<>();
        this.toastEvent = mutableToastEvent;

        this.isFirstLoad = true;
    }

    /**
     * Runs per ranking result and starts the novel-list fetch in the stored order.
     */
    @ad.e_2(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchRankingList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
    public final class FetchRankingListCoroutine extends ad.i_2 implements p_2 {
        public Object fetchedList;
        private final String order;

        public FetchRankingListCoroutine(String order, yc.d_2<? super FetchRankingListCoroutine> continuation) {
            super(2, (yc.d_2) continuation);
            this.order = order;
        }

        @Override
        public final Object n(Object obj, Object obj2) {
            return ((FetchRankingListCoroutine) (Object) i((List) obj, (yc.d_2) obj2)).m(uc.j_2.a);
        }

        @Override
        public final Object m(Object obj) {
            zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
            k6.a_2.Q(obj);
            Iterable fetchedList = (Iterable) (List) this.fetchedList;
            ArrayList arrayList = new ArrayList<>(vc.i_2.H(fetchedList));
            for (RankingNovel rankingNovel : (Iterable<RankingNovel>) fetchedList) {
                arrayList.add(null);
            }
            String order = this.order;
            RankingNovelListViewModel viewModel = RankingNovelListViewModel.this;
            // 87 is the default-argument mask of the repository call
            o_2 novelFlow = NovelRepository.fetchNovelList(viewModel.repository, null, null, null, arrayList, order, null, 87);
            FetchNovelListCoroutine onEachFlow = new FetchNovelListCoroutine(viewModel, null);
            td.l_2 flowOnEach = new td.l_2(novelFlow, onEachFlow);
            FetchNovelListErrorHandler errorHandler = new FetchNovelListErrorHandler(viewModel, null);
            c3.d_2.r(new td.f_2(flowOnEach, errorHandler), w0_2.y(viewModel));
            return uc.j_2.a;
        }

        @Override
        public final yc.d_2<uc.j_2> i(Object obj, yc.d_2<?> continuation) {
            // The copy keeps order and is bound to the newly emitted ranking list.
            FetchRankingListCoroutine fetchRankingListViewModelCoroutine = new FetchRankingListCoroutine(order, (yc.d_2) continuation);
            fetchRankingListViewModelCoroutine.fetchedList = obj;
            return (yc.d_2<uc.j_2>) (yc.d_2) fetchRankingListViewModelCoroutine;
        }
    }

    /**
     * Any throwable from the ranking stage becomes a plain Failure; the cause is not kept.
     */
    @ad.e_2(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchRankingList$2", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
    public final class FetchRankingListErrorHandler extends ad.i_2 implements q_2 {

        @Override
        public final Object l(Object obj, Object obj2, Object obj3) {
            td.c_2 collector = (td.c_2) obj;
            Throwable cause = (Throwable) obj2;
            yc.d_2 continuation = (yc.d_2) obj3;
            FetchRankingListErrorHandler errorHandler = new FetchRankingListErrorHandler(continuation);
            return errorHandler.m(uc.j_2.a);
        }

        @Override
        public final Object m(Object obj) {
            zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
            k6.a_2.Q(obj);
            RankingNovelListViewModel.this.mutableViewState.j(new RankingState.Failure());
            return uc.j_2.a;
        }

        public FetchRankingListErrorHandler(yc.d_2<? super FetchRankingListErrorHandler> continuation) {
            super(3, (yc.d_2) continuation);
        }
    }
}
