/*
 * Gives navArgs$delegate the fragment's argument Bundle, read from field y each time a is called.
 */
package com.galsara.naroreader.ui.novel.episode.web;

import android.os.Bundle;

import androidx.activity.j_2;
import androidx.fragment.app.o_2;

import gd.a_2;

import hd.k_2;

public final class FragmentArgumentsGetter extends k_2 implements a_2 {
    public final o_2 fragment;

    public FragmentArgumentsGetter(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Bundle args = fragment.y;
        // A null Bundle throws IllegalStateException with a message naming the fragment, so a
        // fragment opened without arguments fails on its first read of navArgs$delegate.
        if (args == null) {
            throw new IllegalStateException(j_2.b("Fragment ", fragment, " has null arguments"));
        }
        return args;
    }
}
