/*
 * Navigation action from the episode web screen to the detail pager screen. Each read of arguments
 * packs the novel under "novel" and the nullable page under "page" into a fresh Bundle.
 */
package app.novel.episodeweb

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel
import java.io.Serializable

data class EpisodeWebToDetailAction
    (val novel: Novel, val page: String?)
: NavDirections
{
    override val actionId: Int = R.id.action_novelEpisodeWebFragment_to_novelDetailPagerFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a Novel implementing both interfaces is stored as
            // Parcelable. If Novel implements neither, an UnsupportedOperationException is thrown.
            if (Parcelable::class.java.isAssignableFrom(Novel::class.java)) {
                putParcelable("novel", this@EpisodeWebToDetailAction.novel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Novel::class.java)) {
                putSerializable("novel", this@EpisodeWebToDetailAction.novel as Serializable)
            } else {
                throw UnsupportedOperationException(Novel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("page", this@EpisodeWebToDetailAction.page)
        }

    override fun toString() = "ActionNovelEpisodeWebFragmentToNovelDetailPagerFragment(novel=$novel, page=$page)"
}
