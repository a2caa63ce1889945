/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed straight to the
 * callback, and the callback's return value is dropped.
 */
package com.galsara.naroreader.ui.novel.list;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverWrapper(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public void onChanged(final Object value) {
        this.callback.invoke(value);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter delegating to an equal callback, and
     * hashCode follows the callback so the two stay consistent.
     */
    @Override
    public boolean equals(final Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            final Function<?> otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
            return Intrinsics.areEqual(this.callback, otherCallback);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
