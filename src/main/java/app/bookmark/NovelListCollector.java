/*
 * Posts each fetched novel list to the view model as Success after sorting it with sortNovels;
 * refresh attaches it to the novel fetch with onEach. The instance built with a null completion is
 * only a template: invoke calls create to copy it with the emitted list, then runs invokeSuspend
 * on that copy at once.
 */
package app.bookmark;

import state.LoadState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galsara.naroreader.ui.bookmark.BookmarkViewModel$fetchNovelList$1", f = "BookmarkViewModel.kt", l = {}, m = "invokeSuspend")
public final class NovelListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object novels;
    public final BookmarkViewModel viewModel;

    public NovelListCollector(BookmarkViewModel viewModel, Continuation<? super NovelListCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List novels = (List) this.novels;
        BookmarkViewModel viewModel = this.viewModel;
        // Sorting happens here, so the posted list already follows the stored order and uses
        // whatever bookmarkOrder holds at this moment.
        viewModel.mutableBookmarkListState.setValue(new LoadState.Success<>(viewModel.sortNovels(novels)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        NovelListCollector collector = new NovelListCollector(viewModel, (Continuation) completion);
        collector.novels = value;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NovelListCollector) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
