/*
 * Supplies a fragment's argument Bundle to the NavArgsLazy in NovelListFragment, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package com.galsara.naroreader.ui.novel.list;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;


    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment target = this.fragment;
        // Read each time invoke runs, so a missing Bundle only fails when the lazy arguments are
        // first needed, not when this object is built.
        final Bundle arguments = target.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + target + " has null arguments");
        } else {
            return arguments;
        }
    }
}
