package app.novel.episode;

import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineUtils;
import kotlin.Unit;
import app.model.NovelBody;
import vc.m_2;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

/**
 * Receives the read page ids, updates each episode's read flag, and then picks the episode to
 * select.
 */
@DebugMetadata(
        c = "com.galsara.naroreader.ui.novel.episode.NovelTableViewModel$loadNovelReadStatus$1",
        f = "NovelTableViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadReadStatusContinuation extends SuspendLambda implements Function2 {
    public Object result;
    public final NovelTableViewModel viewModel;

    public LoadReadStatusContinuation(NovelTableViewModel viewModel, Continuation<? super LoadReadStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        LoadReadStatusContinuation created = new LoadReadStatusContinuation(this.viewModel, (Continuation) continuation);
        created.result = result;
        return (Continuation<Unit>) (Continuation) created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The id list arrives as the coroutine argument. When it is null, every episode gets
        // false.
        List<String> readIds = (List)this.result;

        NovelTableViewModel viewModel = this.viewModel;

        List<NovelBody> episodes = viewModel.episodes;

        if(episodes != null){
            Iterator<NovelBody> iterator = episodes.iterator();
            while(iterator.hasNext()){
                final NovelBody body = iterator.next();
                final boolean inIds = readIds != null && m_2.M((Iterable)readIds, body.page);
                body.read.f(inIds);
            }
        }

        // Stays 0 when there are no ids or nothing is taken from the list.
        int pageNo = 0;

        if(readIds != null){
            String id = (String) m_2.V((List)readIds);
            if(id != null){
                // A non-numeric id throws NumberFormatException here and ends the coroutine.
                pageNo = Integer.parseInt(id);
            }
        }

        u_2<NovelBody> selection = viewModel.mutableSelectedEpisode;
        List<NovelBody> currentEpisodes = viewModel.episodes;

        NovelBody selected = null;
        if(currentEpisodes != null){
            Iterable<NovelBody> $this$filter$iv = (Iterable)currentEpisodes;
            Collection<NovelBody> destination$iv$iv = (Collection)(new ArrayList());
            Iterator<NovelBody> filterIterator = $this$filter$iv.iterator();
            while(filterIterator.hasNext()){
                Object element$iv$iv = filterIterator.next();
                NovelBody candidate = (NovelBody)element$iv$iv;
                // Episodes with a null or empty page are dropped, and pageNo is applied to this
                // filtered list only.
                boolean z = !(candidate.page == null || Intrinsics.areEqual(candidate.page, ""));
                if (z) {
                    destination$iv$iv.add((NovelBody) element$iv$iv);
                }
            }
            selected = (NovelBody)m_2.Q(pageNo, (List)destination$iv$iv);
        }

        // Publishes null when the episode list is null.
        selection.j(selected);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance carrying the id list and runs it.
        return ((LoadReadStatusContinuation) (Object) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
