package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The cast always succeeds here, because the only source accepted is the fragment getter.
 */
public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        provider = fragmentGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
