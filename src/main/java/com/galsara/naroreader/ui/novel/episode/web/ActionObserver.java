/*
 * Deferred form of ActionCollector's direct branch. When a runs, it calls openEpisode with the
 * page number the view model holds at that moment, not the one it held when the value was emitted.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p_2;

public final class ActionObserver implements e_2 {
    public final Object value;
    public final NovelEpisodeWebFragment fragment;

    public ActionObserver(Object value, NovelEpisodeWebFragment fragment) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final void a(p_2 owner) {
        NovelEpisodeWebFragment.openEpisode(fragment,
                String.valueOf(((Number) fragment.getViewModel().pageNumber.getValue()).intValue()));
    }
}
