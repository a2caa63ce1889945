/*
 * Navigation directions from the novel table screen to the novel list screen, carrying a novel
 * plus word and type strings. The only constructor sets word and type to null, so here they are
 * always null, yet getArguments still writes both into the bundle. The equals, hashCode and
 * toString methods cover all three fields, so two instances with equal novels compare equal.
 */
package app.novel.episode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNovelTableToNovelList implements NavDirections {
    public final String word;
    public final String type;
    public final Novel novel;

    public ActionNovelTableToNovelList(Novel novel) {
        this.word = null;
        this.type = null;
        this.novel = novel;
    }

    @Override
    public int getActionId() {
        return R.id.action_novelTableFragment_to_novelListFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("word", this.word);
        bundle.putString("type", this.type);
        // The novel is stored as Parcelable if the Novel class implements it, otherwise as
        // Serializable; if it implements neither, no "novel" key is written at all.
        if (Parcelable.class.isAssignableFrom(Novel.class)) {
            bundle.putParcelable("novel", this.novel);
        } else if (Serializable.class.isAssignableFrom(Novel.class)) {
            bundle.putSerializable("novel", (Serializable) (Object) this.novel);
        }

        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNovelTableToNovelList other = (ActionNovelTableToNovelList)object;
            if (!Intrinsics.areEqual(this.word, other.word)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, (other).type)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.novel, other.novel)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // This is the usual 31-multiplier mix with null counted as 0. For example, with word and
        // type null the result is just novel.hashCode(), since 0*31+0 is 0 and 0*31+h is h.
        int result = this.word == null ? 0 : this.word.hashCode();

        int combined = (result * 31 + (this.type == null ? 0 : this.type.hashCode()));
        combined = combined * 31 + (this.novel == null ? 0 : this.novel.hashCode());
        return combined;
    }

    @Override
    public String toString() {
        return "ActionNovelTableFragmentToNovelListFragment(word=" + this.word + ", type=" + this.type + ", novel=" + this.novel + ")";
    }
}
