/*
 * Gives the ViewModelStore that holds the text size dialog's view model. It forces the shared lazy
 * owner, which is the dialog fragment itself, and returns that owner's store.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeTextStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyHolder;

    public ResizeTextStoreProvider(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyHolder.getValue()).getViewModelStore();
    }
}
