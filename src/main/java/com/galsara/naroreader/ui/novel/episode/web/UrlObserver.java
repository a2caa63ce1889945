package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs the page load deferred by UrlCollector.
 */
public final class UrlObserver implements DefaultLifecycleObserver {
    public final Object value;
    public final NovelEpisodeWebFragment fragment;

    public UrlObserver(Object value, NovelEpisodeWebFragment fragment) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        String url = (String) value;
        // An empty URL is skipped rather than loaded.
        if (url.length() > 0) {
            fragment.getBinding().webView.loadUrl(url);
        }
    }
}
