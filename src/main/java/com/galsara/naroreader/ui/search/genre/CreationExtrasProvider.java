/*
 * Supplies the creation extras used when a view model is built. It reads the store owner from the
 * shared lazy and returns that owner's default extras if it also has a default factory; any other
 * owner gets the empty extras.
 */
package com.galsara.naroreader.ui.search.genre;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy holder;

    public CreationExtrasProvider(Lazy holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use, and ViewModelStoreProvider reads the
        // same lazy, so both get one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.holder.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
