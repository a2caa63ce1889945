// Stand-in for an R8-merged class of this build (view binding's findChildViewById and two kotlin collection
// helpers): only the members its callers use, handing on to the served libraries.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

public final class b1_2 {
    public static View p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static int q(List<?> list) {
        return list.size() - 1;
    }

    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }
}
