/*
 * A lifecycle observer that holds a URL value until the view lifecycle starts, then loads it into
 * the fragment's web view.
 */
package com.galsara.naroreader.ui.novel.detail.web;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Runs later with a value captured earlier, repeating the same empty-string check before loading.
 */
public final class UrlLoadObserver implements DefaultLifecycleObserver {
    /**
     * Kept as an Object and cast to String in onStart, so a null or non-string value fails there.
     */
    public final Object value;
    public final NovelDetailWebFragment fragment;

    public UrlLoadObserver(Object value, NovelDetailWebFragment fragment) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Object url = this.value;
        // Only a non-empty string is loaded; an empty value leaves the web view on whatever page
        // it already shows.
        if (((String) url).length() > 0) {
            this.fragment.getBinding().webView.loadUrl((String) url);
        }
    }
}
