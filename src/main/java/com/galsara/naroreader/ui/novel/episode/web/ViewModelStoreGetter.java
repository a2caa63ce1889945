package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Looks up the owner from the shared holder on each call and returns its view model store.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazyHolder;

    public ViewModelStoreGetter(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyHolder.getValue()).getViewModelStore();
    }
}
