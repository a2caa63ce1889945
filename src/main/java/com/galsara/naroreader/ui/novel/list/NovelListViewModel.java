/*
 * ViewModel behind the novel list screen. loadNovel posts Loading and then collects a repository
 * flow built from the search fields and the current novel's user id. Taps forwarded by
 * NovelListAdapter become Event values on LiveData that the screen observes for opening a novel.
 * Retry and bookmark calls are exposed through the same object, and bookmark work is handed to the
 * injected BookmarkDelegate. Each mutable LiveData and its public partner are the same object.
 */
package com.galsara.naroreader.ui.novel.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import com.galsara.naroreader.data.model.Novel;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import retry.RetryCallback;

import event.Event;

import state.LoadState;

import bookmark.ui.BookmarkDelegate;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.novel.NovelRepository;

public final class NovelListViewModel
        extends ViewModel
        implements NovelListAdapter.NovelActionListener, RetryCallback, BookmarkDelegate {

    public final NovelRepository novelRepository;

    public final BookmarkDelegate bookmarkDelegate;

    public final MutableLiveData<LoadState<List<Novel>>> mutableNovels;

    /**
     * Same instance as mutableNovels, set in the constructor, not a separate read-only copy.
     */
    public final MutableLiveData<LoadState<List<Novel>>> novels;

    public final MutableLiveData<Event<Novel>> mutableOpenNovelTableEvent;

    public final MutableLiveData<Event<Novel>> openNovelTableEvent;

    public final MutableLiveData<Event<Novel>> mutableOpenNovelDetailEvent;

    public final MutableLiveData<Event<Novel>> openNovelDetailEvent;

    public final MutableLiveData<Event<Unit>> mutableRetryEvent;

    public final MutableLiveData<Event<Unit>> retryEvent;

    /**
     * When set, its user id is sent to the fetch; null means no user id is passed.
     */
    public Novel currentNovel;

    @Override
    public final void toggleBookmark(Novel novel) {
        Intrinsics.checkNotNullParameter(novel, "novel");
        bookmarkDelegate.toggleBookmark(novel);
    }

    @Override
    public final void openNovel(Novel novel) {
        Intrinsics.checkNotNullParameter(novel, "novel");
        // Only the first call gets through until canOpenNovel is set again: the fragment sets it on
        // each view creation, so a tap after returning to the list opens a novel again.
        if (canOpenNovel) {
            canOpenNovel = false;
        } else {
            return;
        }

        // Nothing in openNovel makes canOpenNovel true again.
        Integer type = novel.getNovelType();
        // A novel type of 1 goes to openNovelTableEvent. A null type or any other value opens the
        // novel directly.
        if (type != null && type.intValue() == 1) {
            Event e = new Event(novel);
            mutableOpenNovelTableEvent.setValue(e);
        } else {
            Event e = new Event(novel);
            mutableOpenNovelDetailEvent.setValue(e);
        }
    }

    /**
     * Starts true in the constructor and is cleared by the first openNovel call.
     */
    public boolean canOpenNovel;

    @Override
    public final LiveData<Event<Unit>> getAlreadyBookmarked() {
        return bookmarkDelegate.getAlreadyBookmarked();
    }

    @Override
    public final LiveData<Event<Unit>> getBookmarkDeletedEvents() {
        return  bookmarkDelegate.getBookmarkDeletedEvents();
    }

    @Override
    public final LiveData<Event<Integer>> getSaveErrors() {
        return  bookmarkDelegate.getSaveErrors();
    }

    @Override
    public final void retry() {
        // Only posts a Unit event; no reload happens here, and reacting is left to retryEvent's
        // observers.
        Event e = new Event(Unit.INSTANCE);
        mutableRetryEvent.setValue(e);
    }

    @Override
    public final void removeBookmark() {
        bookmarkDelegate.removeBookmark();
    }

    /**
     * genre, sortType, novelType and word are passed to fetchNovelList as they stand, nulls
     * included.
     */
    public String genre;

    public String sortType;

    public String novelType;

    public String word;

    public final void loadNovel() {
        // Loading is posted before the fetch starts, so observers see it before any result or
        // error.
        LoadState loadingState = LoadState.Loading.INSTANCE;
        mutableNovels.setValue(loadingState);
        Novel currentNovel = this.currentNovel;
        Integer userId;
        if (currentNovel != null) {
            userId = currentNovel.getUserId();
        } else {
            userId = null;
        }
        // Argument order matters: word, genre, novelType, a null, 100, sortType and then the user
        // id.
        Flow flow = novelRepository.fetchNovelList(
                word, genre, novelType, null, 100,
                sortType, userId);
        LoadNovelCoroutine showNovels = new LoadNovelCoroutine(this);
        // onEach runs LoadNovelCoroutine for every emitted value, and the error handler wraps that
        // flow so failures reach it.
        Flow shownFlow = FlowKt.onEach(flow, showNovels);
        LoadNovelErrorHandler errorHandler = new LoadNovelErrorHandler(this);
        Flow handledFlow = errorHandler.invoke(shownFlow);
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // each call starts another collection.
        FlowKt.launchIn(handledFlow, ViewModelKt.getViewModelScope(this));
    }

    public NovelListViewModel(NovelRepository novelRepository,
                              BookmarkDelegate bookmarkDelegate) {
        super();
        Intrinsics.checkNotNullParameter(novelRepository, "novelRepository");
        Intrinsics.checkNotNullParameter(bookmarkDelegate, "bookmarkDelegate");
        this.novelRepository = novelRepository;
        this.bookmarkDelegate = bookmarkDelegate;

        // One local is reused for four new LiveData objects; each is stored in both its mutable
        // field and its public field.
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableNovels = mutableLiveData;
        novels = mutableNovels;

        mutableLiveData = new MutableLiveData();
        mutableOpenNovelTableEvent = mutableLiveData;
        openNovelTableEvent = mutableOpenNovelTableEvent;

        mutableLiveData = new MutableLiveData();
        mutableOpenNovelDetailEvent = mutableLiveData;
        openNovelDetailEvent = mutableOpenNovelDetailEvent;

        mutableLiveData = new MutableLiveData();
        mutableRetryEvent = mutableLiveData;
        retryEvent = mutableRetryEvent;

        canOpenNovel = true;
    }
}
