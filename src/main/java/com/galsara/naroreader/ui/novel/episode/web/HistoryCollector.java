/*
 * Runs once for each visited-history value given to n, for one WebView history request. The value
 * is a List of strings, and it is passed on as a String array to the ValueCallback taken from
 * getVisitedHistory. When owner.x() is false, m answers at once. Otherwise it adds a
 * HistoryObserver to owner.p().w and passes along the same value and callback.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import ad.e_2;
import ad.i_2;

import android.webkit.ValueCallback;

import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;

import gd.p_2;

import java.util.List;

import uc.j_2;

import coroutines.context.d_2;

@e_2(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$webChromeClient$1$getVisitedHistory$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryCollector extends i_2 implements p_2 {
    // Set only on the copy made by i; m reads it from that copy.
    public Object result;
    public final o_2 owner;
    public final ValueCallback callback;

    public HistoryCollector(o_2 owner, d_2 continuation, ValueCallback callback) {
        super(2, continuation);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final d_2<j_2> i(Object value, d_2<?> completion) {
        HistoryCollector collector = new HistoryCollector(owner, completion, callback);
        collector.result = value;
        return (d_2<j_2>) (d_2) collector;
    }

    @Override
    public final Object m(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        ValueCallback valueCallback = callback;
        if (!owner.x()) {
            List list = (List) value;
            // A null list, an empty list or a null callback sends nothing, so the callback is left
            // unanswered for that value.
            if (!(list == null || list.isEmpty()) && valueCallback != null) {
                // A zero-length array argument makes toArray return a new array sized to the list,
                // so a two-entry list becomes a String array of length 2.
                valueCallback.onReceiveValue(list.toArray(new String[0]));
            }
        } else {
            v0_2 lifecycleOwner = owner.p();
            lifecycleOwner.c();
            lifecycleOwner.w.a(new HistoryObserver(value, valueCallback));
        }
        return j_2.a;
    }

    @Override
    public final Object n(Object value, Object completion) {
        // Builds the copy holding this value and runs its body at once, with j_2.a as the outcome.
        return ((HistoryCollector) (Object) i(value, (d_2) completion)).m(j_2.a);
    }
}
