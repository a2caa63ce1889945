/*
 * Deferred form of HistoryCollector's direct branch. When a runs, it sends the stored list to the
 * callback as a String array, under the same skips as the direct path.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import android.webkit.ValueCallback;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p_2;

import java.util.List;

public final class HistoryObserver implements e_2 {
    public final Object value;
    public final ValueCallback callback;

    public HistoryObserver(Object value, ValueCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void a(p_2 owner) {
        List list = (List) value;
        // A null list, an empty list or a null callback stops the call, so the callback gets no
        // value in these cases.
        if (!(list == null || list.isEmpty())) {
            ValueCallback valueCallback = callback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(list.toArray(new String[0]));
            }
        }
    }
}
