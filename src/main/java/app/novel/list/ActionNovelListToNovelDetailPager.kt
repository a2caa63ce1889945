/*
 * NavDirections for the list-to-reader action. Each read of arguments builds a new Bundle holding
 * the novel as a Parcelable under "novel" and the page string, possibly null, under "page".
 */
package app.novel.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel

/**
 * Navigation from the novel list to the reader, for a novel without an episode table (no page:
 * the reader starts at its own default).
 */
data class ActionNovelListToNovelDetailPager(val novel: Novel, val page: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_novelListFragment_to_novelDetailPagerFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("novel", novel)
            putString("page", page)
        }
}
