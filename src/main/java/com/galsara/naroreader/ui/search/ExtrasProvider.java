package com.galsara.naroreader.ui.search;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import gd.Function0;

import hd.Lambda;

import uc.Lazy;

public final class ExtrasProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = w0_2.a(lazyHolder);
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that supplies default creation extras uses its own. Any other owner falls back
        // to the fixed default returned below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.g() : i1.a_2.a_3.b;
    }

    public ExtrasProvider(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    public final Lazy lazyHolder;
}
