/*
 * Navigation action from the web episode screen to the novel list that carries the chosen Novel,
 * with word and type arguments that are always null. getArguments builds the argument Bundle, and
 * getActionId names the destination action. equals, hashCode and toString work as value semantics
 * over the three fields.
 */
package app.novel.episodeweb;

import android.os.Bundle;
import android.os.Parcelable;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;
import java.util.Objects;

import nav.Directions;

public final class NovelEpisodeToNovelListAction implements Directions {
    public final Novel novel;
    /**
     * type and word are final and null for every instance, so the Bundle always holds null for
     * both and only novel can differ between two actions.
     */
    public final String type = null;
    public final String word = null;

    public NovelEpisodeToNovelListAction(Novel novel) {
        this.novel = novel;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("word", this.word);
        bundle.putString("type", this.type);
        // The runtime checks decide how the novel is stored. If Novel were neither Parcelable nor
        // Serializable, the "novel" key would be left out entirely.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(Novel.class);
        Novel novel = this.novel;
        if (assignableFrom) {
            bundle.putParcelable("novel", novel);
        } else if (Serializable.class.isAssignableFrom(Novel.class)) {
            bundle.putSerializable("novel", (Serializable) (Object) novel);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_novelEpisodeWebFragment_to_novelListFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NovelEpisodeToNovelListAction)) {
            return false;
        }
        NovelEpisodeToNovelListAction novelEpisodeToNovelListAction = (NovelEpisodeToNovelListAction) obj;
        if (!Objects.equals(this.word, novelEpisodeToNovelListAction.word)) {
            return false;
        }
        if (!Objects.equals(this.type, novelEpisodeToNovelListAction.type)) {
            return false;
        }
        if (!Objects.equals(this.novel, novelEpisodeToNovelListAction.novel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.word;
        // With word and type null both terms are 0, so the result reduces to novel.hashCode(), or
        // 0 when novel is null.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        Novel novel = this.novel;
        return i2 + (novel != null ? novel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionNovelEpisodeWebFragmentToNovelListFragment(word=" + this.word + ", type=" + this.type + ", novel=" + this.novel + ")";
    }
}
