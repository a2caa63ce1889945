/*
 * Publishes the bookmarked novels, sorted by a stored preference, as a LoadState in
 * bookmarkListState. refresh, which the constructor calls, posts Loading and collects the stored
 * bookmark entities. Each emission is saved to bookmarkOrder and starts a novel fetch: its
 * collector posts Success with the output of sortNovels, and either error handler posts Error.
 * bookmarkOrder is the state shared between fetching and sorting, because the added and updated
 * orders rank each novel by where its ncode sits in that list. Opening, retrying and bookmark
 * actions go out as one-shot events or are forwarded to bookmarkDelegate.
 */
package app.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import event.Event;
import kotlinx.coroutines.flow.Flow;
import app.flow.CatchFlow;
import kotlinx.coroutines.Job;
import app.novel.NovelEntity;
import bookmark.ui.BookmarkDelegate;
import app.novel.NovelRepository;
import app.novel.PreferencesRepository;
import bookmark.OrderType;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;
import state.LoadState;
import retry.RetryCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Acts as list listener, retry target and BookmarkDelegate at once; each BookmarkDelegate member
 * here forwards to the injected bookmarkDelegate, so callers observe the delegate's own LiveData
 * and actions.
 */
public final class BookmarkViewModel extends ViewModel implements NovelListAdapter.NovelActionListener, RetryCallback, BookmarkDelegate {
    public final PreferencesRepository preferencesRepository;
    public final NovelRepository novelRepository;
    public final BookmarkDelegate bookmarkDelegate;
    public final MutableLiveData<LoadState<List<Novel>>> mutableBookmarkListState;
    /**
     * Refers to the same object as mutableBookmarkListState, so observers of this field see every
     * Loading, Success and Error posted to the mutable one.
     */
    public final MutableLiveData bookmarkListState;
    public final MutableLiveData<Event<Novel>> mutableOpenNovelEvent;
    public final MutableLiveData openNovelEvent;
    public final MutableLiveData<Event<Unit>> mutableRefreshEvent;
    /**
     * Only retry posts to this; the class does not start a reload in response to it.
     */
    public final MutableLiveData refreshEvent;
    /**
     * Public and starts true; openNovel clears it, and while it is false every further openNovel
     * call posts nothing.
     */
    public boolean canOpenNovel;
    /**
     * Latest bookmark entity list from the database, replaced on each emission; while it is empty
     * every novel gets position 0 in the added and updated orders and keeps its input order.
     */
    public List<NovelEntity> bookmarkOrder;
    /**
     * Collects the stored bookmarks; replaced on each refresh so only one collector runs.
     */
    public Job bookmarksJob;
    /**
     * Fetches the novels of the latest bookmark list; replaced on each emission so an older fetch
     * can't overwrite a newer list.
     */
    public Job novelListJob;

    /**
     * refresh has to run last: the collector it launches may start at once on viewModelScope and
     * reads bookmarkOrder, novelRepository and the LiveData fields, so all of them must already be
     * assigned.
     */
    public BookmarkViewModel(PreferencesRepository preferencesRepository, NovelRepository novelRepository, BookmarkDelegate bookmarkDelegate) {
        super();
        this.preferencesRepository = preferencesRepository;
        this.novelRepository = novelRepository;
        this.bookmarkDelegate = bookmarkDelegate;
        mutableBookmarkListState = new MutableLiveData<>();
        bookmarkListState = mutableBookmarkListState;
        mutableOpenNovelEvent = new MutableLiveData<>();
        openNovelEvent = mutableOpenNovelEvent;
        mutableRefreshEvent = new MutableLiveData<>();
        refreshEvent = mutableRefreshEvent;
        canOpenNovel = true;
        bookmarkOrder = CollectionsKt.emptyList();
        refresh();
    }

    @Override
    public final void toggleBookmark(Novel novel) {
        bookmarkDelegate.toggleBookmark(novel);
    }

    @Override
    public final LiveData<Event<Unit>> getAlreadyBookmarked() {
        return bookmarkDelegate.getAlreadyBookmarked();
    }

    @Override
    public final void openNovel(Novel novel) {
        // only one open event until canOpenNovel is set again
        if (!canOpenNovel) {
            return;
        }
        canOpenNovel = false;
        mutableOpenNovelEvent.setValue(new Event<>(novel));
    }

    @Override
    public final LiveData<Event<Unit>> getBookmarkDeletedEvents() {
        return bookmarkDelegate.getBookmarkDeletedEvents();
    }

    @Override
    public final void retry() {
        // Each call posts a new Event object, so repeated retries each produce a fresh value for
        // observers; no fetch is started here.
        mutableRefreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return bookmarkDelegate.getSaveErrors();
    }

    @Override
    public final void removeBookmark() {
        bookmarkDelegate.removeBookmark();
    }

    /**
     * Can be called again at any time: it reposts Loading, cancels the previous bookmark collector
     * and starts a new one, which replaces any running novel fetch on its first emission.
     */
    public final void refresh() {
        mutableBookmarkListState.setValue(LoadState.Loading.INSTANCE);
        // Each list emitted by this flow passes through BookmarksCollector before reaching the
        // error wrapper built below.
        Flow bookmarksFlow = novelRepository.getNovelDao().getAll();
        @DebugMetadata(c = "com.galsara.naroreader.ui.bookmark.BookmarkViewModel$fetchBookmarkNovelList$1", f = "BookmarkViewModel.kt", l = {}, m = "invokeSuspend")
        final class BookmarksCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object bookmarks;

            // Built here with a null completion as a template; create makes the per-emission copy
            // that holds the list.
            public BookmarksCollector(Continuation<? super BookmarksCollector> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                BookmarksCollector collector = new BookmarksCollector((Continuation) completion);
                collector.bookmarks = value;
                return (Continuation) collector;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                List bookmarks = (List) this.bookmarks;
                BookmarkViewModel viewModel = BookmarkViewModel.this;
                // Saved before the fetch starts so the comparators in sortNovels rank the coming
                // novels against this same list.
                viewModel.bookmarkOrder = bookmarks;
                List ncodes;
                // An empty bookmark list is not passed on as empty: fetchBookmarkNovelList
                // receives a one-element list holding the fixed ncode "1".
                if (((Collection) bookmarks).isEmpty()) {
                    ncodes = CollectionsKt.listOf("1");
                } else {
                    Iterable iterable = (Iterable) bookmarks;
                    // Capacity is the bookmark count, because collectionSizeOrDefault reads the
                    // size of a Collection; the 10 applies only to non-collections.
                    ArrayList ncodeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Keeps bookmark order and duplicates: bookmarks with ncodes A, B, A give the
                    // list [A, B, A].
                    for (NovelEntity bookmark : (Iterable<NovelEntity>) iterable) {
                        ncodeList.add(bookmark.ncode);
                    }
                    ncodes = ncodeList;
                }
                NovelRepository repository = viewModel.novelRepository;
                Flow novelsFlow = repository.fetchBookmarkNovelList(ncodes);
                NovelListCollector novelListCollector = new NovelListCollector(viewModel, null);
                Flow collectedNovelsFlow = FlowKt.onEach(novelsFlow, novelListCollector);
                NovelListErrorHandler novelListErrorHandler = new NovelListErrorHandler(viewModel, null);
                // Every bookmark emission launches a novel fetch in viewModelScope, cancelling the one
                // for the previous emission.
                if (viewModel.novelListJob != null) viewModel.novelListJob.cancel((CancellationException) null);
                // CatchFlow pairs the novel flow with NovelListErrorHandler, whose run posts
                // Error; the returned Job is kept so the next bookmark emission can cancel it.
                viewModel.novelListJob = FlowKt.launchIn(new CatchFlow(collectedNovelsFlow, novelListErrorHandler), ViewModelKt.getViewModelScope(viewModel));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Runs the whole body at once on a fresh copy holding the emitted list; nothing in
                // the body suspends.
                return ((BookmarksCollector) (Object) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BookmarksCollector bookmarksCollector = new BookmarksCollector(null);
        Flow collectedBookmarksFlow = FlowKt.onEach(bookmarksFlow, bookmarksCollector);
        @DebugMetadata(c = "com.galsara.naroreader.ui.bookmark.BookmarkViewModel$fetchBookmarkNovelList$2", f = "BookmarkViewModel.kt", l = {}, m = "invokeSuspend")
        final class BookmarksErrorHandler extends SuspendLambda
                implements Function3<FlowCollector<? super List<? extends NovelEntity>>, Throwable, Continuation<? super Unit>, Object> {
            public Throwable error;

            public BookmarksErrorHandler(Continuation<? super BookmarksErrorHandler> completion) {
                super(3, (Continuation) completion);
            }

            @Override
            public final Object invoke(FlowCollector<? super List<? extends NovelEntity>> collector, Throwable error, Continuation<? super Unit> completion) {
                BookmarksErrorHandler handler = new BookmarksErrorHandler((Continuation) completion);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                // Error replaces whatever state was shown, and the message is then logged with the
                // class's simple name as the tag.
                BookmarkViewModel.this.mutableBookmarkListState.setValue(new LoadState.Error());
                String simpleName = BookmarkViewModel.class.getSimpleName();
                String message = error.getMessage();
                // A throwable without a message logs an empty string instead of null.
                Log.e(simpleName, message == null ? "" : message);
                return Unit.INSTANCE;
            }
        }
        BookmarksErrorHandler bookmarksErrorHandler = new BookmarksErrorHandler(null);
        // Without this cancel, a second refresh would leave the first collector running too, and
        // both would post states and launch fetches.
        if (bookmarksJob != null) bookmarksJob.cancel((CancellationException) null);
        bookmarksJob = FlowKt.launchIn(new CatchFlow(collectedBookmarksFlow, bookmarksErrorHandler), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Reads the preference on every call, so a changed setting applies to the next sort or resort
     * with no cached value.
     */
    public final OrderType getSortOrder() {
        Context context = preferencesRepository.context;
        OrderType sortOrderType = null;
        SharedPreferences sharedPreferences;
        String sortOrderName;
        // With no context the name stays null, matches no type and ends as OrderType.NEW; a
        // missing key reads as "NEW" through the default.
        if (context != null && (sharedPreferences = context.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE)) != null) {
            sortOrderName = sharedPreferences.getString("key_sort_order_type", "NEW");
        } else {
            sortOrderName = null;
        }
        // null marks that nothing has matched yet. The loop keeps the first type whose name equals
        // the stored string.
        for (OrderType type : OrderType.values()) {
            if (Intrinsics.areEqual(type.name(), sortOrderName)) {
                sortOrderType = type;
                break;
            }
        }
        // unknown or missing name falls back to the first type
        return sortOrderType == null ? OrderType.NEW : sortOrderType;
    }

    public final List<Novel> sortNovels(List<Novel> list) {
        // Chooses by ordinal: 0 sorts by generalLastup, 1 by position in bookmarkOrder under
        // AddedComparator, 2 by position under UpdatedComparator; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = getSortOrder().ordinal();
        List sorted;
        if (ordinal != 0) {
            Iterable iterable;
            Comparator comparator;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                iterable = (Iterable) list;
                // orders novels by their position in the bookmarks sorted by UpdatedComparator
                comparator = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        Novel novel = (Novel) first;
                        BookmarkViewModel viewModel = BookmarkViewModel.this;
                        // Each compare call sorts bookmarkOrder again for each argument and scans
                        // it linearly for the ncode, so every comparison costs a full sort of the
                        // bookmarks.
                        Iterator iterator = CollectionsKt.sortedWith((Iterable) viewModel.bookmarkOrder, new UpdatedComparator<>()).iterator();
                        int defaultPosition = 0;
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((NovelEntity) iterator.next()).ncode, novel.getNcode())) {
                                break;
                            }
                            index++;
                        }
                        Integer position = index;
                        int positionValue = position.intValue();
                        Integer otherPosition = null;
                        if (positionValue == -1) {
                            position = null;
                        }
                        // A novel whose ncode is not in bookmarkOrder gets position 0, which ties
                        // it with the first bookmark.
                        Integer firstPosition = position != null ? position.intValue() : 0;
                        Novel otherNovel = (Novel) second;
                        Iterator otherIterator = CollectionsKt.sortedWith((Iterable) viewModel.bookmarkOrder, new UpdatedComparator<>()).iterator();
                        int otherIndex = 0;
                        while (true) {
                            if (!otherIterator.hasNext()) {
                                otherIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((NovelEntity) otherIterator.next()).ncode, otherNovel.getNcode())) {
                                break;
                            }
                            otherIndex++;
                        }
                        Integer foundOtherPosition = otherIndex;
                        if (foundOtherPosition.intValue() != -1) {
                            otherPosition = foundOtherPosition;
                        }
                        // Example: if the sorted bookmarks have ncodes [A, B, C], novels C and B
                        // give 2 versus 1, so B comes first; an unlisted novel X gives 0 and sorts
                        // beside A.
                        return ComparisonsKt.compareValues(firstPosition, otherPosition != null ? otherPosition.intValue() : defaultPosition);
                    }
                };
            } else {
                iterable = (Iterable) list;
                // orders novels by their position in the bookmarks sorted by AddedComparator
                comparator = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        Novel novel = (Novel) first;
                        BookmarkViewModel viewModel = BookmarkViewModel.this;
                        // Same ranking as the branch above, but with bookmarkOrder sorted by
                        // AddedComparator instead of UpdatedComparator.
                        Iterator iterator = CollectionsKt.sortedWith((Iterable) viewModel.bookmarkOrder, new AddedComparator<>()).iterator();
                        int defaultPosition = 0;
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((NovelEntity) iterator.next()).ncode, novel.getNcode())) {
                                break;
                            }
                            index++;
                        }
                        Integer position = index;
                        int positionValue = position.intValue();
                        Integer otherPosition = null;
                        if (positionValue == -1) {
                            position = null;
                        }
                        Integer firstPosition = position != null ? position.intValue() : 0;
                        Novel otherNovel = (Novel) second;
                        Iterator otherIterator = CollectionsKt.sortedWith((Iterable) viewModel.bookmarkOrder, new AddedComparator<>()).iterator();
                        int otherIndex = 0;
                        while (true) {
                            if (!otherIterator.hasNext()) {
                                otherIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((NovelEntity) otherIterator.next()).ncode, otherNovel.getNcode())) {
                                break;
                            }
                            otherIndex++;
                        }
                        Integer foundOtherPosition = otherIndex;
                        if (foundOtherPosition.intValue() != -1) {
                            otherPosition = foundOtherPosition;
                        }
                        return ComparisonsKt.compareValues(firstPosition, otherPosition != null ? otherPosition.intValue() : defaultPosition);
                    }
                };
            }
            // sortedWith returns a new list and is stable, so novels with equal positions keep
            // their order from the fetched list.
            sorted = CollectionsKt.sortedWith(iterable, comparator);
        } else {
            // Sorts ascending by generalLastup, then reverses; compareValues puts null first, so
            // after reversing a novel with no generalLastup ends up last. Example: values 1, null,
            // 3 sort to null, 1, 3 and come out as 3, 1, null.
            sorted = CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith((Iterable) list, new GeneralLastupComparator<>()));
        }
        return sorted;
    }

    /**
     * Sorts the list already shown again, without fetching; while the state is Loading, Error or
     * unset nothing is posted.
     */
    public final void resortBookmarks() {
        MutableLiveData<LoadState<List<Novel>>> state = mutableBookmarkListState;
        Object value = state.getValue();
        LoadState.Success success;
        if (value instanceof LoadState.Success) {
            success = (LoadState.Success) value;
        } else {
            success = null;
        }
        if (success != null) {
            List data = (List) success.data;
            // A Success holding null data is left unchanged.
            if (data != null) {
                state.setValue(new LoadState.Success<>(sortNovels(data)));
            }
        }
    }
}
