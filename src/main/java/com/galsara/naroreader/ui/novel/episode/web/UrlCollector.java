/*
 * Runs once for each url value given to n and loads that url into the fragment's WebView. i makes
 * the copy that carries the value, and n runs i and then m. When owner.x() is false, m loads the
 * url at once. Otherwise it adds a UrlObserver to owner.p().w, and that observer loads the url
 * later.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import ad.e_2;
import ad.i_2;

import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;

import gd.p_2;

import uc.j_2;

import coroutines.context.d_2;

@e_2(c = "com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment$setupWebView$$inlined$observe$1", f = "NovelEpisodeWebFragment.kt", l = {}, m = "invokeSuspend")
public final class UrlCollector extends i_2 implements p_2 {
    public Object result;
    public final o_2 owner;
    public final NovelEpisodeWebFragment fragment;

    public UrlCollector(o_2 owner, d_2 continuation, NovelEpisodeWebFragment fragment) {
        super(2, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final d_2<j_2> i(Object value, d_2<?> completion) {
        UrlCollector collector = new UrlCollector(owner, completion, fragment);
        collector.result = value;
        return (d_2<j_2>) (d_2) collector;
    }

    @Override
    public final Object m(Object outcome) {
        k6.a_2.Q(outcome);
        Object value = result;
        if (!owner.x()) {
            String url = (String) value;
            // An empty string loads nothing and leaves the current page as it is.
            if (url.length() > 0) {
                fragment.getBinding().webView.loadUrl(url);
            }
        } else {
            v0_2 lifecycleOwner = owner.p();
            lifecycleOwner.c();
            lifecycleOwner.w.a(new UrlObserver(value, fragment));
        }
        return j_2.a;
    }

    @Override
    public final Object n(Object value, Object completion) {
        // Each value builds its own copy before the body runs, with j_2.a as the outcome.
        return ((UrlCollector) (Object) i(value, (d_2) completion)).m(j_2.a);
    }
}
