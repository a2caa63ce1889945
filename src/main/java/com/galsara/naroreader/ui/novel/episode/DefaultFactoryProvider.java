package com.galsara.naroreader.ui.novel.episode;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.p0_2;

import hd.k_2;

import uc.d_2;

public final class DefaultFactoryProvider extends k_2 implements gd.a_2 {
    public final d_2 $owner$delegate;

    public DefaultFactoryProvider(d_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object a() {
        p0_2 owner = w0_2.a(this.$owner$delegate);
        h_2 defaultsOwner = owner instanceof h_2 ? (h_2) owner : null;
        // Owners that are h_2 supply their own g() result; every other owner falls back to
        // i1.a_2.a_3.b.
        return defaultsOwner != null ? defaultsOwner.g() : i1.a_2.a_3.b;
    }
}
