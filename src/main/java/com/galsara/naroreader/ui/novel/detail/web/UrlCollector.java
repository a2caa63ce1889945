package com.galsara.naroreader.ui.novel.detail.web;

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
    public Object L$0;
    public final Fragment $fragment;
    public final NovelDetailWebFragment this$0;

    public UrlCollector(Fragment fragment, Continuation continuation, NovelDetailWebFragment detailFragment) {
        super(2, continuation);
        this.$fragment = fragment;
        this.this$0 = detailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UrlCollector novelDetailWebFragment$onViewCreated$$inlined$observe$1 = new UrlCollector(this.$fragment, continuation, this.this$0);
        // The emitted value is kept in L$0 on the fresh copy so that m can read it when it runs.
        novelDetailWebFragment$onViewCreated$$inlined$observe$1.L$0 = obj;
        return (Continuation<Unit>) (Continuation) novelDetailWebFragment$onViewCreated$$inlined$observe$1;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new copy bound to the incoming value and runs it, so copies never
        // share L$0.
        return ((UrlCollector) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k6.a_2.Q(obj);
        Object value = this.L$0;
        Fragment fragment = this.$fragment;
        // When x() is false the value is applied at once; otherwise a callback holding the value
        // is handed to the fragment manager's w, and it runs the same check later.
        if (!fragment.isStateSaved()) {
            String str = (String) value;
            if (str.length() > 0) {
                NovelDetailWebFragment.Companion companion = NovelDetailWebFragment.Companion;
                this.this$0.getBinding().webView.loadUrl(str);
            }
        } else {
            LifecycleOwner fragmentManager = fragment.getViewLifecycleOwner();
            fragmentManager.getLifecycle().addObserver(new UrlLoadObserver(value, this.this$0));
        }
        return Unit.INSTANCE;
    }
}
