/*
 * Supplies the CreationExtras used to create the text size dialog's NovelDetailViewModel. It
 * forces the shared lazy holder to get the store owner and returns that owner's default extras.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeTextCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyHolder;

    public ResizeTextCreationExtrasProvider(Lazy lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory extrasOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyHolder.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            extrasOwner = null;
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty instead of null, so view model creation always receives some
        // extras.
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
