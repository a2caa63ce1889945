/*
 * Scroll listener on the episode body that marks the episode read once the reader reaches its end,
 * and saves that through the body view model.
 */
package detail

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.novel.detail.saveNovelReadPage
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment
import kotlinx.coroutines.launch

/**
 * Marks the episode read once its end is reached (the bottom in horizontal writing, the left end in
 * vertical writing), for a bookmarked novel only, once per body.
 */
class MarkReadScrollListener(private val fragment: NovelDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // In a vertical list canScrollHorizontally is always false, so only the bottom counts; in
        // the horizontal list only the left end counts.
        if (recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(-1)) return
        val viewModel = fragment.bodyViewModel
        val body = viewModel.currentNovelBody ?: return
        if (!viewModel.isBookmarked || body.isRead.get()) return
        // Set before launching, so the many scroll callbacks that follow launch no second save.
        body.isRead.set(true)
        viewModel.viewModelScope.launch { viewModel.saveNovelReadPage(body) }
    }
}
