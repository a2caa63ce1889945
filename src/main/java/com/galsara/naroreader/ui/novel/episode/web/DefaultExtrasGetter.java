/*
 * Supplies the fourth argument that NovelEpisodeWebFragment passes to w0_2.b when it builds its
 * view model delegate. a resolves the owner from the shared holder through w0_2.a. When that owner
 * is an h_2 it returns the owner's g(); any other owner gets the fixed fallback i1.a_2.a_3.b.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.p0_2;

import gd.a_2;

import hd.k_2;

import uc.d_2;

public final class DefaultExtrasGetter extends k_2 implements a_2 {
    public final d_2 lazyHolder;

    public DefaultExtrasGetter(d_2 lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object a() {
        p0_2 owner = w0_2.a(lazyHolder);
        h_2 hasDefaultViewModelProviderFactory = owner instanceof h_2 ? (h_2) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.g();
        }
        return i1.a_2.a_3.b;
    }
}
