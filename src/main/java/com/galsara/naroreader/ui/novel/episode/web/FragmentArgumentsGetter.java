package com.galsara.naroreader.ui.novel.episode.web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.activity.j_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the bundle that the navigation arguments are built from.
 */
public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle args = fragment.getArguments();
        // A missing bundle fails fast, and the message names the fragment.
        if (args == null) {
            throw new IllegalStateException(j_2.b("Fragment ", fragment, " has null arguments"));
        }
        return args;
    }
}
