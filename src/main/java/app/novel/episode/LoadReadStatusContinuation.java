/*
 * Coroutine body that applies a list of read page ids to the novel table view model. It first sets
 * each episode's isRead flag according to whether the episode's page id is in the list. It then
 * parses the last id as a number and uses it as an index into only those episodes that have a page
 * id. The episode found, or null, is posted to the selected-episode LiveData. The invoke method
 * builds a fresh instance through create and runs invokeSuspend at once, and the body never
 * suspends.
 */
package app.novel.episode;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.NovelBody;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

@DebugMetadata(
        c = "com.galsara.naroreader.ui.novel.episode.NovelTableViewModel$loadNovelReadStatus$1",
        f = "NovelTableViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadReadStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the argument given to invoke, before invokeSuspend reads it as a list of
    // strings.
    public Object readIds;
    public final NovelTableViewModel viewModel;

    public LoadReadStatusContinuation(NovelTableViewModel viewModel, Continuation<? super LoadReadStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object readIds, Continuation<?> continuation) {
        LoadReadStatusContinuation created = new LoadReadStatusContinuation(this.viewModel, (Continuation) continuation);
        created.readIds = readIds;
        return (Continuation) created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<String> readIds = (List)this.readIds;

        NovelTableViewModel viewModel = this.viewModel;

        List<NovelBody> episodes = viewModel.episodes;

        if(episodes != null){
            Iterator<NovelBody> iterator = episodes.iterator();
            while(iterator.hasNext()){
                final NovelBody body = iterator.next();
                // A null id list marks every episode as unread rather than leaving the flags
                // unchanged.
                final boolean inIds = readIds != null && CollectionsKt.contains((Iterable)readIds, body.getPageId());
                body.isRead().set(inIds);
            }
        }

        // Defaults to 0, so with a null or empty list the first episode that has a page id is
        // selected.
        int pageNo = 0;

        if(readIds != null){
            String id = (String) CollectionsKt.lastOrNull((List)readIds);
            if(id != null){
                // Integer.parseInt throws NumberFormatException if the last id is not a plain
                // integer.
                pageNo = Integer.parseInt(id);
            }
        }

        MutableLiveData<NovelBody> selection = viewModel._selectedEpisode;
        List<NovelBody> currentEpisodes = viewModel.episodes;

        NovelBody selected = null;
        if(currentEpisodes != null){
            Iterable<NovelBody> episodesToFilter = (Iterable)currentEpisodes;
            Collection<NovelBody> episodesWithPage = (Collection)(new ArrayList());
            Iterator<NovelBody> filterIterator = episodesToFilter.iterator();
            while(filterIterator.hasNext()){
                Object element = filterIterator.next();
                NovelBody candidate = (NovelBody)element;
                // Episodes whose page id is null or empty are left out, so the index counts only
                // real pages. For example, with page ids ["", "1", "2"] and a last read id of "1",
                // the filtered list is ["1", "2"] and index 1 picks the episode with id "2".
                boolean hasPage = !(candidate.getPageId() == null || Intrinsics.areEqual(candidate.getPageId(), ""));
                if (hasPage) {
                    episodesWithPage.add((NovelBody) element);
                }
            }
            // The getOrNull call gives null when the index is negative or past the end, which
            // clears the selection instead of throwing.
            selected = (NovelBody)CollectionsKt.getOrNull((List)episodesWithPage, pageNo);
        }

        // LiveData.setValue must be called on the main thread, so whatever runs this body has to
        // be on that thread.
        selection.setValue(selected);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadReadStatusContinuation) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
