/*
 * Typed navigation arguments for the novel table screen, holding a single required novel. The
 * fromBundle method rebuilds them from a Bundle and throws if the "novel" key is missing, holds
 * null, or Novel is neither Parcelable nor Serializable. The equals and hashCode methods depend
 * only on the novel.
 */
package app.novel.episode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NovelTableFragmentArgs implements NavArgs {
    public final Novel novel;

    public NovelTableFragmentArgs(Novel novel) {
        this.novel = novel;
    }

    public static NovelTableFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a Parcelable Novel can be unmarshalled
        // from the bundle.
        bundle.setClassLoader(NovelTableFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("novel")) {
            throw new IllegalArgumentException("Required argument \"novel\" is missing and does not have an android:defaultValue");
        } else {
            Novel novel;
            // Both the Parcelable and Serializable cases read the value with the same Bundle.get.
            // The type check only rules out a Novel class that could never have been bundled.
            if (Parcelable.class.isAssignableFrom(Novel.class) || Serializable.class.isAssignableFrom(Novel.class)) {
                // The cast throws ClassCastException if the key holds a value of some other type.
                novel = (Novel) bundle.get("novel");
                if (novel == null) {
                    throw new IllegalArgumentException("Argument \"novel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Novel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new NovelTableFragmentArgs(novel);
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NovelTableFragmentArgs other = (NovelTableFragmentArgs)object;
            if (!Intrinsics.areEqual(this.novel, other.novel)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // This relies on novel being non-null, which fromBundle ensures. An instance built
        // directly with a null novel throws NullPointerException here.
        return this.novel.hashCode();
    }

    @Override
    public String toString() {
        return "NovelTableFragmentArgs(novel=" + this.novel + ")";
    }
}
