/*
 * Returns the fragment given at construction on every call; the swipe sensitivity dialog passes
 * itself here, which makes the dialog the view model store owner.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeOwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public SwipeOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
