/*
 * A zero-argument function that returns the fragment given at construction, so the fragment can be
 * passed where a supplier is expected.
 */
package com.galsara.naroreader.ui.search.genre;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
