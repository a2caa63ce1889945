/*
 * Builds the navigation arguments for opening a bookmarked serial novel in its episode table.
 */
package app.bookmark

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel

/**
 * Navigation action from the bookmark screen to the episode table of a serial novel.
 */
data class BookmarkToSeriesAction(val novel: Novel) : NavDirections {
    override val actionId: Int = R.id.action_bookmarkFragment_to_novelTableFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Only the novel is passed, under key "novel". Unlike the short-story action, no
            // "page" entry is put.
            putParcelable("novel", novel)
        }
}
