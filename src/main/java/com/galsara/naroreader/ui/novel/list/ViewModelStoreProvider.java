/*
 * Gives NovelListFragment's view model lazy the ViewModelStore of the owner held in the shared
 * lazy, resolving that owner on first use.
 */
package com.galsara.naroreader.ui.novel.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy holder;

    public ViewModelStoreProvider(Lazy holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.holder.getValue()).getViewModelStore();
    }
}
