/*
 * Calls the wrapped FragmentGetter and casts the result to p0_2, so a fragment that is not a p0_2
 * throws ClassCastException here.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.lifecycle.p0_2;

import gd.a_2;

import hd.k_2;

public final class StoreOwnerGetter extends k_2 implements a_2 {
    public final a_2 provider;

    public StoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        provider = fragmentGetter;
    }

    @Override
    public final Object a() {
        return (p0_2) provider.a();
    }
}
