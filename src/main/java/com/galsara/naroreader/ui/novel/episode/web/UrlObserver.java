/*
 * Deferred form of UrlCollector's direct branch: when a runs, it loads the stored url into the
 * WebView of the current binding.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p_2;

public final class UrlObserver implements e_2 {
    public final Object value;
    public final NovelEpisodeWebFragment fragment;

    public UrlObserver(Object value, NovelEpisodeWebFragment fragment) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final void a(p_2 owner) {
        String url = (String) value;
        // An empty string is skipped here, just as on the direct path.
        if (url.length() > 0) {
            fragment.getBinding().webView.loadUrl(url);
        }
    }
}
