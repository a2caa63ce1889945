/*
 * Returns the same fragment it was built with on every call to a. StoreOwnerGetter wraps it so
 * that the fragment serves as its own store owner.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.fragment.app.o_2;

import gd.a_2;

import hd.k_2;

public final class FragmentGetter extends k_2 implements a_2 {
    public final o_2 fragment;

    public FragmentGetter(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return fragment;
    }
}
