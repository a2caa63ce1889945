/*
 * Resolves the store owner from the shared holder through w0_2.a and returns its k().
 * NovelEpisodeWebFragment passes it as the third argument to w0_2.b.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import androidx.fragment.app.w0_2;

import gd.a_2;

import hd.k_2;

import uc.d_2;

public final class ViewModelStoreGetter extends k_2 implements a_2 {
    public final d_2 lazyHolder;

    public ViewModelStoreGetter(d_2 lazyHolder) {
        super(0);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object a() {
        return w0_2.a(lazyHolder).k();
    }
}
