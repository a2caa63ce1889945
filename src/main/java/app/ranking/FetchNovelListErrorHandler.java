package app.ranking;

import gd.q_2;
import state.RankingState;

/**
 * Error step for the novel-list flow. The cause and collector are ignored, and any failure becomes
 * a plain Failure that shows the error panel.
 */
@ad.e_2(c = "com.galsara.naroreader.ui.ranking.RankingNovelListViewModel$fetchNovelList$2", f = "RankingNovelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNovelListErrorHandler extends ad.i_2 implements q_2 {
    public final RankingNovelListViewModel viewModel;

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        td.c_2 collector = (td.c_2) obj;
        Throwable cause = (Throwable) obj2;
        yc.d_2 continuation = (yc.d_2) obj3;
        // Each failure gets a fresh instance bound to its own continuation.
        FetchNovelListErrorHandler fetchNovelListViewModelCoroutine2 = new FetchNovelListErrorHandler(this.viewModel, continuation);
        return fetchNovelListViewModelCoroutine2.m(uc.j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        k6.a_2.Q(obj);
        this.viewModel.mutableViewState.j(new RankingState.Failure());
        return uc.j_2.a;
    }

    public FetchNovelListErrorHandler(RankingNovelListViewModel viewModel, yc.d_2<? super FetchNovelListErrorHandler> continuation) {
        super(3, (yc.d_2) continuation);
        this.viewModel = viewModel;
    }
}
