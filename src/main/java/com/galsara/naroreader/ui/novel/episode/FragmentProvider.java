package com.galsara.naroreader.ui.novel.episode;

import androidx.fragment.app.o_2;

import hd.k_2;

public final class FragmentProvider extends k_2 implements gd.a_2 {
    public final o_2 $this_viewModels;

    public FragmentProvider(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object a() {
        // The fragment itself serves as the owner that the view model store is taken from.
        return this.$this_viewModels;
    }
}
