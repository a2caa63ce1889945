/*
 * Starts bookmark saves and removals in fresh main-thread coroutine scopes and reports outcomes
 * through LiveData events. toggleBookmark records the novel. It then either posts an
 * already-bookmarked event, or reads the bookmark count once, launches a save from it, and posts a
 * string resource id if that fails. removeBookmark acts on the novel recorded by the last
 * toggleBookmark call. Each mutable event holder has a second field pointing at the same object,
 * and the getters return that field.
 */
package bookmark.ui;

import app.flow.CatchFlow;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsara.naroreader.data.model.Novel;

import event.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import app.novel.NovelRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;


public final class BookmarkDelegateImpl implements BookmarkDelegate {
    public final MutableLiveData<Event<Integer>> saveErrorEvent;

    public final MutableLiveData saveErrors;

    public final MutableLiveData<Event<Unit>> bookmarkDeletedEvent;

    public final MutableLiveData bookmarkDeletedEvents;

    public final MutableLiveData<Event<Unit>> alreadyBookmarkedEvent;

    public final MutableLiveData alreadyBookmarked;
    
    public final NovelRepository novelRepository;
    
    /**
     * Set by every toggleBookmark call, even one whose ncode is null; it stays null until the
     * first call, and removeBookmark does nothing while it is null.
     */
    public Novel novel;
    
    public BookmarkDelegateImpl(NovelRepository novelRepository) {
        this.novelRepository = novelRepository;
        this.saveErrorEvent = new MutableLiveData<>();
        this.saveErrors = this.saveErrorEvent;
        this.bookmarkDeletedEvent = new MutableLiveData<>();
        this.bookmarkDeletedEvents = this.bookmarkDeletedEvent;
        this.alreadyBookmarkedEvent = new MutableLiveData<>();
        this.alreadyBookmarked = this.alreadyBookmarkedEvent;
    }
    
    @Override
    public final void toggleBookmark(Novel novel) {
        // Each call builds its own job on the main dispatcher, so separate calls never share a job
        // or its cancellation.
        CompletableJob job = JobKt.Job(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        this.novel = novel;
        String ncode = novel.getNcode();
        if (ncode == null) {
            return;
        }
        
        // When the novel is already bookmarked there is no save, only the event; this method never
        // deletes.
        if (!novel.isBookmark().get()) {
            Flow bookmarkCount = this.novelRepository.getNovelDao().getBookmarkCount();
            BookmarkClickCoroutine onEach = new BookmarkClickCoroutine(this, ncode, scope, null);
            // BookmarkClickCoroutine gets the current count once; later changes to the table save nothing.
            Flow flow = FlowKt.onEach(FlowKt.take(bookmarkCount, 1), onEach);
            // Posts a save error when the bookmark flow fails.
            @DebugMetadata(c = "com.galsara.naroreader.util.delegate.BookmarkDelegateImpl$onClickBookmarkButton$2", f = "BookmarkDelegate.kt", l = {}, m = "invokeSuspend")
            final class SaveErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Integer>, Throwable, Continuation<? super Unit>, Object> {
                // Arity 3 matches Function3: collector, throwable and continuation.
                public SaveErrorHandler(Continuation<? super SaveErrorHandler> completion) {
                    super(3, (Continuation) completion);
                }

                @Override
                public final Object invoke(FlowCollector<? super Integer> collector, Throwable throwable, Continuation<? super Unit> completion) {
                    // The collector and throwable are dropped, so every failure posts the same
                    // message.
                    return new SaveErrorHandler((Continuation) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // setValue needs the main thread, which the scope's Main dispatcher provides.
                    BookmarkDelegateImpl.this.saveErrorEvent.setValue(new Event<>(new Integer(com.galsara.naroreader.R.string.bookmark_save_error)));
                    return Unit.INSTANCE;
                }
            }
            SaveErrorHandler onError = new SaveErrorHandler(null);
            // launchIn starts collecting in the scope and returns at once, so toggleBookmark never
            // waits for the count or the save.
            FlowKt.launchIn(new CatchFlow(flow, onError), scope);
        } else {
            // This runs on the caller's thread, and LiveData.setValue throws off the main thread,
            // so callers must be on the main thread.
            this.alreadyBookmarkedEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    
    @Override
    public final LiveData<Event<Unit>> getAlreadyBookmarked() {
        return this.alreadyBookmarked;
    }
    
    @Override
    public final LiveData<Event<Unit>> getBookmarkDeletedEvents() {
        return this.bookmarkDeletedEvents;
    }
    
    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return this.saveErrors;
    }
    
    /**
     * Uses the novel from the last toggleBookmark call; with no earlier call, or with a null
     * ncode, nothing is launched.
     */
    @Override
    public final void removeBookmark() {
        CompletableJob job = JobKt.Job(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        Novel novel = this.novel;
        if (novel != null) {
            String ncode = novel.getNcode();
            if (ncode != null) {
                // Launched in its own fresh scope, independent of any save that toggleBookmark
                // started.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveBookmarkCoroutine(this, ncode, scope, null));
            }
        }
    }
}
