/*
 * Handles each URL value delivered to the web screen: invoke makes a copy per value through
 * create, and invokeSuspend runs straight through without suspending. While the host fragment's
 * state is not saved, the URL goes to the web view at once; otherwise the load is handed to a
 * UrlLoadObserver on the view lifecycle.
 */
package com.galsara.naroreader.ui.novel.detail.web;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import novel.detail.web.NovelDetailWebFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.galsara.naroreader.ui.novel.detail.web.NovelDetailWebFragment$onViewCreated$$inlined$observe$1", f = "NovelDetailWebFragment.kt", l = {}, m = "invokeSuspend")
public final class UrlCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and read once by invokeSuspend; the instance built by the constructor
    // keeps null.
    public Object url;
    // The fragment whose saved state and view lifecycle decide when to load; webFragment owns the
    // web view.
    public final Fragment hostFragment;
    public final NovelDetailWebFragment webFragment;

    public UrlCollector(Fragment hostFragment, Continuation continuation, NovelDetailWebFragment webFragment) {
        super(2, continuation);
        this.hostFragment = hostFragment;
        this.webFragment = webFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UrlCollector collector = new UrlCollector(this.hostFragment, continuation, this.webFragment);
        // The emitted value is kept in url on the fresh copy so that invokeSuspend can read it when it runs.
        collector.url = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a new copy bound to the incoming value and runs it, so copies never
        // share url.
        return ((UrlCollector) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object value = this.url;
        Fragment fragment = this.hostFragment;
        // When isStateSaved() is false the value is applied at once; otherwise a callback holding the value
        // is handed to the view lifecycle's observers, and it runs the same check later.
        if (!fragment.isStateSaved()) {
            // The value must be a non-null String; an empty string skips the load and keeps the
            // current page.
            String pageUrl = (String) value;
            if (pageUrl.length() > 0) {
                this.webFragment.getBinding().webView.loadUrl(pageUrl);
            }
        } else {
            // getViewLifecycleOwner requires the fragment's view to exist; if that lifecycle is
            // already started, the observer's onStart runs as soon as it is added.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            viewLifecycleOwner.getLifecycle().addObserver(new UrlLoadObserver(value, this.webFragment));
        }
        return Unit.INSTANCE;
    }
}
