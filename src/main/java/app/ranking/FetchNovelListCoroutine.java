package app.ranking;

import gd.p_2;
import java.util.List;
import l8.w0_2;
import state.RankingState;
import td.o_2;

/**
 * Runs for each emitted novel list. It posts Success, then watches the stored bookmarks to mark
 * these same Novel objects.
 */
@ad.e_2(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchNovelList$1", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNovelListCoroutine extends ad.i_2 implements p_2 {
    public Object fetchedList;
    public final RankingNovelListViewModel viewModel;

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((FetchNovelListCoroutine) (Object) i((List) obj, (yc.d_2) obj2)).m(uc.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        k6.a_2.Q(obj);
        List fetchedList = (List) this.fetchedList;
        RankingNovelListViewModel viewModel = this.viewModel;
        // Success goes out first, so the list shows without waiting for bookmarks. The marks
        // arrive later through each novel's observable flag.
        viewModel.mutableViewState.j(new RankingState.Success<>(fetchedList));
        o_2 flow = viewModel.repository.novelDao.getAll();
        BookmarkMarkingCoroutine bookmarkMarking = new BookmarkMarkingCoroutine(fetchedList, null);
        c3.d_2.r(new td.l_2(flow, bookmarkMarking), w0_2.y(viewModel));
        return uc.j_2.a;
    }

    @Override
    public final yc.d_2<uc.j_2> i(Object obj, yc.d_2<?> continuation) {
        // A new instance is bound to each emitted list, so emissions never share fetchedList.
        FetchNovelListCoroutine fetchNovelListViewModelCoroutine = new FetchNovelListCoroutine(this.viewModel, (yc.d_2) continuation);
        fetchNovelListViewModelCoroutine.fetchedList = obj;
        return (yc.d_2<uc.j_2>) (yc.d_2) fetchNovelListViewModelCoroutine;
    }

    public FetchNovelListCoroutine(RankingNovelListViewModel viewModel, yc.d_2<? super FetchNovelListCoroutine> continuation) {
        super(2, (yc.d_2) continuation);
        this.viewModel = viewModel;
    }
}
