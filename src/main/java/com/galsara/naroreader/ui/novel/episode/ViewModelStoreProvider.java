package com.galsara.naroreader.ui.novel.episode;

import androidx.fragment.app.w0_2;

import hd.k_2;

import uc.d_2;

public final class ViewModelStoreProvider extends k_2 implements gd.a_2 {
    public final d_2 $owner$delegate;

    public ViewModelStoreProvider(d_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object a() {
        // The owner comes from the delegate on each call, not when this provider is constructed.
        return w0_2.a(this.$owner$delegate).k();
    }
}
