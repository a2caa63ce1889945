/*
 * Runs once for each value given to n and reacts by calling openEpisode with the view model's
 * current page number. i makes a fresh copy that carries the value, and n runs i and then m on
 * that copy. m takes one of two paths: when owner.x() is false it calls openEpisode at once;
 * otherwise it adds an ActionObserver to owner.p().w, and that observer calls openEpisode later.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import ad.e_2;
import ad.i_2;

import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;

import gd.p_2;

import uc.j_2;

import coroutines.context.d_2;

@e_2(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$observeAction$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class ActionCollector extends i_2 implements p_2 {
    // Set only on the copy that i makes, never by the constructor, so m must run on that copy.
    public Object result;
    public final o_2 owner;
    public final NovelEpisodeWebFragment fragment;

    public ActionCollector(o_2 owner, d_2 continuation, NovelEpisodeWebFragment fragment) {
        super(2, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final d_2<j_2> i(Object value, d_2<?> completion) {
        ActionCollector collector = new ActionCollector(owner, completion, fragment);
        collector.result = value;
        return (d_2<j_2>) (d_2) collector;
    }

    @Override
    public final Object m(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        // The emitted value picks no data here; the page number is read from the view model when
        // openEpisode is called.
        if (!owner.x()) {
            NovelEpisodeWebFragment.openEpisode(fragment,
                    String.valueOf(((Number) fragment.getViewModel().pageNumber.getValue()).intValue()));
        } else {
            v0_2 lifecycleOwner = owner.p();
            lifecycleOwner.c();
            // The deferred path passes the value along, and the observer also reads the page
            // number only when its a callback runs.
            lifecycleOwner.w.a(new ActionObserver(value, fragment));
        }
        return j_2.a;
    }

    @Override
    public final Object n(Object value, Object completion) {
        // Each value builds its own collector before m runs, so a collector never reuses a value
        // from an earlier emission.
        return ((ActionCollector) (Object) i(value, (d_2) completion)).m(j_2.a);
    }
}
