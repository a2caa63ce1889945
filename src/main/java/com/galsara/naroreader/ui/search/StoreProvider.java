/*
 * Returns the ViewModelStore of the owner held by the shared lazy. It resolves the same owner as
 * ExtrasProvider.
 */
package com.galsara.naroreader.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyHolder.getValue()).getViewModelStore();
    }

    public StoreProvider(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    public final Lazy lazyHolder;
}
