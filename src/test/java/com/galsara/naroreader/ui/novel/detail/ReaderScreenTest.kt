/*
 * Opens episode 3 of a bookmarked novel in the web reader. It checks the starting pager position
 * and the URL each page loads, and turns to page 4. After that page finishes loading and scrolls,
 * page 4 must be stored as read. The test then sets swipe sensitivity and checks both its stored
 * value and the pager's touch slop scaled by it. The page and url helpers wait on the reader's
 * child fragments and the shadow WebView, because both appear asynchronously.
 */
package com.galsara.naroreader.ui.novel.detail

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.novel.NovelEntity
import com.galsara.naroreader.R
import com.galsara.naroreader.appNovelDao
import com.galsara.naroreader.openBookmarkedTable
import com.galsara.naroreader.openEpisodeThree
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import novel.detail.web.NovelDetailWebFragment
import novelsite.NovelSiteServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun episodeThreeOpensAtPageThreeAndTheEndOfAPageIsStoredAsRead() {
        val dao = appNovelDao()
        val now = LocalDateTime.of(2026, 12, 1, 10, 0)
        // No pages are read at the start, so the later list can only hold pages this test marks.
        runBlocking { dao.insertNovel(NovelEntity("N1007AA", listOf(), now, now)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openBookmarkedTable(activity)
        val reader = openEpisodeThree(activity)
        fun page(number: String) = waitFor {
            // view != null is required so the fragment's binding, and with it the WebView, exists.
            reader.childFragmentManager.fragments.firstOrNull { it is NovelDetailWebFragment && it.arguments?.getString("arg_key_page") == number && it.view != null } as NovelDetailWebFragment?
        }
        // lastLoadedUrl is null until the page's load call runs, hence the wait.
        fun url(page: NovelDetailWebFragment) = waitFor { shadowOf(page.binding.webView).lastLoadedUrl }
        val pager = reader.binding.novelDetailPager
        // Pager items count from 0, so item 2 is episode 3.
        assertEquals(2, pager.currentItem)
        // The URL is the server base, the ncode in lower case (N1007AA becomes n1007aa), the page
        // number and the #novel_no anchor.
        assertEquals(site.baseUrl() + "n1007aa/3#novel_no", url(page("3")))

        // turning the page
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Setting the pager to item 3 makes the view model's page "4".
        assertEquals("4", reader.viewModel.page)
        val fourth = page("4")
        assertEquals(site.baseUrl() + "n1007aa/4#novel_no", url(fourth))
        // the end of the page, once loaded
        shadowOf(fourth.binding.webView).webViewClient.onPageFinished(fourth.binding.webView, url(fourth))
        // The finish callback is called by hand, because the shadow WebView only records URLs.
        // After it, a one-pixel scroll is enough for page 4 to count as read.
        fourth.binding.webView.scrollTo(0, 1)
        // Only page 4 is stored, since it is the only page given a finish and a scroll here.
        assertEquals(listOf("4"), waitFor { runBlocking { dao.findNovel("N1007AA") }!!.readPageList.takeIf { it.isNotEmpty() } })

        // swipe sensitivity: stored, and the pager's touch slop scaled by it
        shadowOf(activity).clickMenuItem(R.id.swipe_sensitivity)
        val dialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
        // Progress 6 is stored unchanged as the integer 6 under key_swipe_sensitivity_value.
        dialog.findViewById<SeekBar>(R.id.swipe_sensitivity_setting_seekbar)!!.progress = 6
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(6, activity.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE).getInt("key_swipe_sensitivity_value", 0))
        // Both fields are read by reflection: the slop of ViewPager2's inner RecyclerView.
        val slop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        val inner = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
        // The baseline is a fresh ViewPager2 in the same activity; with a baseline slop of 10, the
        // reader's pager must report 60.
        assertEquals(slop.getInt(inner.get(ViewPager2(activity))) * 6, slop.getInt(inner.get(pager)))
    }
}
