package com.galsara.naroreader.ui.search;

import androidx.fragment.app.w0_2;

import gd.Function0;

import hd.Lambda;

import uc.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The store is read from the owner held in the shared lazy, which is the same owner
        // ExtrasProvider uses.
        return w0_2.a(lazyHolder).getViewModelStore();
    }

    public StoreProvider(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    public final Lazy lazyHolder;
}
