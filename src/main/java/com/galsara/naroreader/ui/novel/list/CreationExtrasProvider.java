/*
 * Produces the CreationExtras for NovelListFragment's view model. It resolves the
 * ViewModelStoreOwner from the shared lazy and uses that owner's default creation extras when the
 * owner offers a default factory, or CreationExtras.Empty otherwise.
 */
package com.galsara.naroreader.ui.novel.list;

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
        // Reading the lazy here triggers its one-time owner lookup if ViewModelStoreProvider has
        // not already done so.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.holder.getValue();
        final HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
