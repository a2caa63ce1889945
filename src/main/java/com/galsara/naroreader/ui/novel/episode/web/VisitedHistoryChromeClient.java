/*
 * Answers the WebView's visited-history requests from the view model. Each call to
 * getVisitedHistory builds a HistoryCollector for that one callback and pairs it with the
 * visitedHistory flow, and the collector then passes non-empty lists back as String arrays.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.r_2;

import app.novel.episodeweb.NovelEpisodeWebViewModel;

import c3.d_2;

import td.l_2;

public final class VisitedHistoryChromeClient extends WebChromeClient {
    public final NovelEpisodeWebFragment fragment;

    public VisitedHistoryChromeClient(NovelEpisodeWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        // The base call runs first. Each request then gets a new collector tied to its own
        // callback, so repeated requests never share a callback.
        super.getVisitedHistory(callback);
        NovelEpisodeWebFragment fragment = this.fragment;
        NovelEpisodeWebViewModel viewModel = fragment.getViewModel();
        HistoryCollector collector = new HistoryCollector(fragment, null, callback);
        // Reading fragment.p() here assumes the fragment's view is in place when the WebView asks
        // for history.
        d_2.r(new l_2(viewModel.visitedHistory, collector), r_2.g(fragment.p()));
    }
}
