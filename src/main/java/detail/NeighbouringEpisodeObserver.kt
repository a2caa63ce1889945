/*
 * Observer of the footer's neighbouring-episode event that steps the episode number and fetches
 * again.
 */
package detail

import androidx.lifecycle.Observer
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment
import event.Event

/** The footer's previous (true) / next (false) event: loads the neighbouring episode. */
class NeighbouringEpisodeObserver(private val fragment: NovelDetailFragment) : Observer<Event<Boolean>> {
    override fun onChanged(value: Event<Boolean>) {
        val previous = value.getContentIfNotHandled() ?: return
        with(fragment.bodyViewModel) {
            // For example, "5" becomes "4" for previous and "6" for next; a missing or non-numeric
            // episode counts as 1.
            val current = episode?.toIntOrNull() ?: 1
            episode = (if (previous) current - 1 else current + 1).toString()
            fetchNovelBody()
        }
    }
}
