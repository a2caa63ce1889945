package com.galsara.naroreader.ui.novel.episode.web;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Handles one emitted URL by loading it in the web view, either at once or through an observer on
 * the view lifecycle.
 */
@DebugMetadata(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$setupWebView$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class UrlCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Fragment owner;
    public final NovelEpisodeWebFragment fragment;

    public UrlCollector(Fragment owner, Continuation continuation, NovelEpisodeWebFragment fragment) {
        super(2, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each emission gets a fresh copy holding its own value, so concurrent emissions do not
        // overwrite each other.
        UrlCollector collector = new UrlCollector(owner, completion, fragment);
        collector.result = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        if (!owner.isStateSaved()) {
            String url = (String) value;
            // An empty URL is skipped on this path too, matching UrlObserver.
            if (url.length() > 0) {
                fragment.getBinding().webView.loadUrl(url);
            }
        } else {
            LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
            lifecycleOwner.getLifecycle().addObserver(new UrlObserver(value, fragment));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UrlCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
