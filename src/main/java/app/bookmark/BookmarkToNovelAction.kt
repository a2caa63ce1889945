/*
 * Builds the navigation arguments for opening a bookmarked short story in the detail pager.
 */
package app.bookmark

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel

/**
 * Navigation action from the bookmark screen to the detail pager, for a short story: it carries the
 * novel and no page, so the pager opens at its start.
 */
data class BookmarkToNovelAction(val novel: Novel) : NavDirections {
    override val actionId: Int = R.id.action_bookmarkFragment_to_novelDetailPagerFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The keys are "novel" and "page". The Bundle is rebuilt on every read of arguments,
            // so each navigation gets a fresh one.
            putParcelable("novel", novel)
            putString("page", null)
        }
}
