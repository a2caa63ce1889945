/*
 * Function0 that calls the wrapped provider and casts its result to ViewModelStoreOwner.
 * SearchFragment wraps it in the shared lazy store owner.
 */
package com.galsara.naroreader.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)fragmentProvider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    public final Function0 fragmentProvider;
}
