package com.galsara.naroreader.ui.novel.episode.web;

import android.webkit.ValueCallback;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Delivers the deferred visited-history list to the web view callback.
 */
public final class HistoryObserver implements DefaultLifecycleObserver {
    public final Object value;
    public final ValueCallback callback;

    public HistoryObserver(Object value, ValueCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        List list = (List) value;
        // A null or empty list never reaches the callback. A null callback is also tolerated.
        if (!(list == null || list.isEmpty())) {
            ValueCallback valueCallback = callback;
            if (valueCallback != null) {
                // The list is converted to the String array the web view callback expects.
                valueCallback.onReceiveValue(list.toArray(new String[0]));
            }
        }
    }
}
