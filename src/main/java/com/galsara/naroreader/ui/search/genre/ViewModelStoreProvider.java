/*
 * Returns the view model store of the owner held in the lazy, resolving that owner on first call.
 * In GenreListDialogFragment the lazy is shared with CreationExtrasProvider, so store and extras
 * come from one owner.
 */
package com.galsara.naroreader.ui.search.genre;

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
    public final Object invoke() 
    {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.holder.getValue();
        return owner.getViewModelStore();
    }
}
