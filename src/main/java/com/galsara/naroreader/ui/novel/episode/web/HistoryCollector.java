package com.galsara.naroreader.ui.novel.episode.web;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.webkit.ValueCallback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Handles one emitted visited-history list, passing it to the web view callback either at once or
 * through a lifecycle observer.
 */
@DebugMetadata(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$webChromeClient$1$getVisitedHistory$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Fragment owner;
    public final ValueCallback callback;

    public HistoryCollector(Fragment owner, Continuation continuation, ValueCallback callback) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each emission gets a fresh copy that holds its own list and the same callback.
        HistoryCollector collector = new HistoryCollector(owner, completion, callback);
        collector.result = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        ValueCallback valueCallback = callback;
        if (!owner.isStateSaved()) {
            List list = (List) value;
            // The callback is invoked for every non-empty emission, so it may receive several
            // lists. Null or empty lists and a null callback are skipped.
            if (!(list == null || list.isEmpty()) && valueCallback != null) {
                valueCallback.onReceiveValue(list.toArray(new String[0]));
            }
        } else {
            LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().addObserver(new HistoryObserver(value, valueCallback));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HistoryCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
