/*
 * Ties a WebView to NovelDetailWebFragment. Page start shows the fragment's loading view, and page
 * finish hides it and attaches the scroll listener. Link taps go to the parent pager or become
 * events on NovelDetailViewModel. shouldOverrideUrlLoading returns true on every path, so the
 * WebView never follows a tapped link itself.
 */
package novel.detail.web

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import event.Event
import app.binding.FragmentNovelDetailWebBinding
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment

class NovelDetailWebViewClient(private val fragment: NovelDetailWebFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        with(fragment) {
            // The fragment's view may already be gone when a page finishes, and then binding and
            // the listener are skipped.
            this.view?.let { FragmentNovelDetailWebBinding.bind(it) }?.also {
                it.loadingView.rootView.isGone = true
                it.webView.setOnScrollChangeListener(
                    NovelDetailScrollListener(fragment = this)
                )
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.view?.also {
            FragmentNovelDetailWebBinding.bind(it).also { binding ->
                binding.loadingView.rootView.isVisible = true
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
    ): Boolean {
        with(fragment) {
            val detailViewModel = viewModel
            val oldUrl = Uri
                .parse(webViewModel.url.value)
            val newUrl = request?.url ?: return true
            // Splitting a path such as /n1234ab/5/ gives "", "n1234ab", "5", "", so index 1 holds
            // the novel segment and index 2 the page.
            val newFirstSegment = newUrl.path?.split("/")?.getOrNull(1)
            // A non-numeric page makes toInt throw, which runCatching turns into null; page 5
            // selects pager item 4, as pager items count from zero.
            val pageNumber = runCatching {
                newUrl.path?.split("/")?.getOrNull(2)?.toInt()
            }.getOrNull()
            when {
                // A numbered page of this novel switches the pager instead of loading
                oldUrl.host == newUrl.host && pageNumber != null && oldUrl.path?.split("/")?.getOrNull(1) == newFirstSegment -> {
                    (parentFragment as? NovelDetailPagerFragment)?.binding?.novelDetailPager
                        ?.setCurrentItem(pageNumber - 1)
                }
                // A path containing the novel's userId anywhere as a substring, for example 42
                // inside /x/420/, fires a retry event.
                detailViewModel.novel.userId?.let { newUrl.path?.contains(it.toString()) } == true -> {
                    detailViewModel.mutableRetryEvent.value = Event(Unit)
                }
                // Reached for the same first segment without a page number, or for another host,
                // so the detail screen refreshes instead of switching pages.
                oldUrl.path?.split("/")?.getOrNull(1) == newFirstSegment -> {
                    detailViewModel.mutableRefreshEvent.value = Event(Unit)
                }
                else -> {
                    // Any other link is passed out as a URI event for the detail screen to handle.
                    detailViewModel.mutableUriEvent.value = Event(newUrl)
                }
            }
        }
        return true
    }
}
