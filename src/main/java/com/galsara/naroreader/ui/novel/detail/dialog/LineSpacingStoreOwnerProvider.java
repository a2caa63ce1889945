/*
 * Casts the owner provider's result to ViewModelStoreOwner. The line spacing dialog wraps this
 * provider in LazyKt.lazy, so it runs only on first access, and a non-owner would fail the cast
 * there.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineSpacingStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public LineSpacingStoreOwnerProvider(LineSpacingOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
