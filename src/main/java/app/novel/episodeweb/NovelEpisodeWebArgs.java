/*
 * Typed wrapper for the web episode screen's navigation arguments. fromBundle checks and extracts
 * the required non-null "novel" entry, and equality and hashing depend only on that Novel.
 */
package app.novel.episodeweb;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;
import java.util.Objects;

import nav.NavigationArgs;

public final class NovelEpisodeWebArgs implements NavigationArgs {
    public final Novel novel;

    public NovelEpisodeWebArgs(Novel novel) {
        this.novel = novel;
    }

    public static final NovelEpisodeWebArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the stored Novel can be unmarshalled as the
        // app's own class.
        bundle.setClassLoader(NovelEpisodeWebArgs.class.getClassLoader());
        if (!bundle.containsKey("novel")) {
            throw new IllegalArgumentException("Required argument \"novel\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException when Novel can be stored neither way, before
        // any read is attempted.
        if (!Parcelable.class.isAssignableFrom(Novel.class) && !Serializable.class.isAssignableFrom(Novel.class)) {
            throw new UnsupportedOperationException(Novel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Novel novel = (Novel) bundle.get("novel");
        // A key that is present but holds null is rejected just like a missing key, so an instance
        // built here never has a null novel.
        if (novel == null) {
            throw new IllegalArgumentException("Argument \"novel\" is marked as non-null but was passed a null value.");
        }
        return new NovelEpisodeWebArgs(novel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NovelEpisodeWebArgs)) {
            return false;
        }
        NovelEpisodeWebArgs novelEpisodeWebArgs = (NovelEpisodeWebArgs) obj;
        if (!Objects.equals(this.novel, novelEpisodeWebArgs.novel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on novel being non-null; fromBundle guarantees this, but the public constructor
        // does not check.
        return this.novel.hashCode();
    }

    @Override
    public final String toString() {
        return "NovelEpisodeWebFragmentArgs(novel=" + this.novel + ")";
    }
}
