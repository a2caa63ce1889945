/*
 * A function that yields the CreationExtras used to create a view model for a lazily resolved
 * owner; the owner is looked up only when invoke runs, not at construction.
 */
package com.galsara.naroreader.ui.novel.episode;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public CreationExtrasProvider(Lazy ownerDelegate) {
        // 0 is the arity of Function0.
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // The first getValue resolves the lazy, and later calls get the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Owners that are HasDefaultViewModelProviderFactory supply their own
        // getDefaultViewModelCreationExtras() result; every other owner falls back to CreationExtras.Empty.INSTANCE.
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
