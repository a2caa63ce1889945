package com.galsara.naroreader.ui.novel.episode;

import androidx.lifecycle.v_2;

import gd.l_2;

import hd.f_2;
import hd.j_2;

/**
 * Wraps a function as an observer. Equality and hash follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
public final class FunctionObserver implements v_2, f_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.g(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof v_2) && (obj instanceof f_2) && j_2.a(this.function, ((f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
