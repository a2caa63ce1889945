package com.galsara.naroreader.ui.novel.episode;

import android.os.Bundle;

import androidx.activity.j_2;
import androidx.fragment.app.o_2;

import hd.k_2;

public final class FragmentArgsProvider extends k_2 implements gd.a_2 {
    public final o_2 $this_navArgs;

    public FragmentArgsProvider(o_2 fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object a() {
        o_2 fragment = this.$this_navArgs;
        // navArgs reads this bundle on first access; a null y at that point throws
        // IllegalStateException naming the fragment.
        Bundle bundle = fragment.y;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(j_2.b("Fragment ", fragment, " has null arguments"));
    }
}
