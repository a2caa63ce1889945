/*
 * Navigation action from the novel table screen to the detail pager screen, carrying a novel and
 * an optional page. Each read of arguments builds a new Bundle: the novel goes under "novel" and
 * the page, which may be null, under "page".
 */
package app.novel.episode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel
import java.io.Serializable

data class NovelTableToDetailAction
    (val novel: Novel, val page: String?)
: NavDirections
{
    override val actionId: Int = R.id.action_novelTableFragment_to_novelDetailPagerFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The type test is made on the Novel class, not on the instance, so every action takes
            // the same branch. If Novel is neither Parcelable nor Serializable, the getter throws.
            if (Parcelable::class.java.isAssignableFrom(Novel::class.java)) {
                putParcelable("novel", this@NovelTableToDetailAction.novel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Novel::class.java)) {
                putSerializable("novel", this@NovelTableToDetailAction.novel as Serializable)
            } else {
                throw UnsupportedOperationException(Novel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("page", this@NovelTableToDetailAction.page)
        }

    override fun toString() = "ActionNovelTableFragmentToNovelDetailPagerFragment(novel=$novel, page=$page)"
}
