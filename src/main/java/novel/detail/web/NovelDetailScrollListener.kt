/*
 * Watches the WebView's scroll and asks the view model to save the read page at the bottom.
 */
package novel.detail.web

import android.view.View

/** Marks the page read once the WebView is scrolled to its end; isSaving keeps it to once. */
class NovelDetailScrollListener(private val fragment: NovelDetailWebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(1) is false once nothing lies below, but this runs only on a scroll
        // change.
        if (!v.canScrollVertically(1) && !fragment.webViewModel.isSaving) {
            fragment.webViewModel.saveNovelReadPage()
        }
    }
}
