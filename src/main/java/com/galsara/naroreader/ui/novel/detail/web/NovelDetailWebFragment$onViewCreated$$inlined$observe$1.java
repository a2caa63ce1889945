package com.galsara.naroreader.ui.novel.detail.web;

import ad.e_2;
import ad.i_2;

import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;

import gd.p_2;

import novel.detail.web.NovelDetailWebFragment;

import uc.j_2;

import coroutines.context.d_2;

@e_2(c = "com.galsara.naroreader.ui.novel.detail.web.NovelDetailWebFragment$onViewCreated$$inlined$observe$1", f = "NovelDetailWebFragment.kt", l = {}, m = "invokeSuspend")
public final class NovelDetailWebFragment$onViewCreated$$inlined$observe$1 extends i_2 implements p_2 {
    public Object L$0;
    public final o_2 $fragment;
    public final NovelDetailWebFragment this$0;

    public NovelDetailWebFragment$onViewCreated$$inlined$observe$1(o_2 fragment, d_2 continuation, NovelDetailWebFragment detailFragment) {
        super(2, continuation);
        this.$fragment = fragment;
        this.this$0 = detailFragment;
    }

    @Override
    public final d_2<j_2> i(Object obj, d_2<?> continuation) {
        NovelDetailWebFragment$onViewCreated$$inlined$observe$1 novelDetailWebFragment$onViewCreated$$inlined$observe$1 = new NovelDetailWebFragment$onViewCreated$$inlined$observe$1(this.$fragment, continuation, this.this$0);
        // The emitted value is kept in L$0 on the fresh copy so that m can read it when it runs.
        novelDetailWebFragment$onViewCreated$$inlined$observe$1.L$0 = obj;
        return (d_2<j_2>) (d_2) novelDetailWebFragment$onViewCreated$$inlined$observe$1;
    }

    @Override
    public final Object n(Object obj, Object continuation) {
        // Each call builds a new copy bound to the incoming value and runs it, so copies never
        // share L$0.
        return ((NovelDetailWebFragment$onViewCreated$$inlined$observe$1) (Object) i(obj, (d_2) continuation)).m(j_2.a);
    }

    @Override
    public final Object m(Object obj) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        k6.a_2.Q(obj);
        Object value = this.L$0;
        o_2 fragment = this.$fragment;
        // When x() is false the value is applied at once; otherwise a callback holding the value
        // is handed to the fragment manager's w, and it runs the same check later.
        if (!fragment.x()) {
            String str = (String) value;
            if (str.length() > 0) {
                NovelDetailWebFragment.Companion companion = NovelDetailWebFragment.Companion;
                this.this$0.getBinding().webView.loadUrl(str);
            }
        } else {
            v0_2 fragmentManager = fragment.p();
            fragmentManager.c();
            fragmentManager.w.a(new NovelDetailWebFragment$onViewCreated$$inlined$observe$1$1(value, this.this$0));
        }
        return j_2.a;
    }
}
