/*
 * Robolectric tests that run MainActivity against a NovelSiteServer on a free local port, which is
 * named in the naroreader.site property. One test checks the list against the server's daily
 * ranking, then bookmarks and opens the top row. The other starts with the server stopped and then
 * retries.
 */
package com.galsara.naroreader.ui.ranking

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galsara.naroreader.R
import com.galsara.naroreader.appNovelDao
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import com.galsara.naroreader.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import novelsite.NovelSiteServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RankingScreenTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, and the property is
     * set before any activity exists.
     */
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun dailyTabListsTheNovelsInRankOrderAndTheBookmarkIconSavesOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // For "20261215-d" the server ranks by the part after the last '-', which is daily points.
        // The regex takes each ncode in array order, and that is rank order.
        val ranking = Regex("\"ncode\":\"(\\w+)\"").findAll(site.ranking("20261215-d")).map { it.groupValues[1] }.toList()
        val novels = (list.adapter as NovelListAdapter).novels
        assertEquals(ranking, novels.map { it.ncode })
        // the row's data-bound title (item_novel_list through its binding class)
        val shown = ArrayList<View>()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewsWithText(shown, novels[0].title, View.FIND_VIEWS_WITH_TEXT)
        assertTrue(shown.isNotEmpty())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ic_bookmark)!!.performClick()
        // Advances the paused main looper by 3 s in 100 ms steps; each sleep gives other threads
        // real time to post back.
        for (i in 0 until 30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val dao = appNovelDao()
        assertTrue(runBlocking { dao.isBookmarked(ranking[0]) })

        ((list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(0)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The stub site treats novelType 2 as a short story; the test expects that to open the
        // detail pager and any other type to open the table.
        val expected = if (novels[0].novelType == 2) R.id.novelDetailPagerFragment else R.id.novelTableFragment
        assertEquals(activity.resources.getResourceEntryName(expected), activity.resources.getResourceEntryName(activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id))
    }

    @Test
    fun aFailedFetchShowsTheErrorViewAndRetryLoadsTheList() {
        // Kept so the restarted server answers at the URL already in the property.
        val port = java.net.URI(site.baseUrl()).port
        site.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retry = waitFor { activity.findViewById<View>(R.id.retry_button)?.takeIf { it.isShown } }
        site.start(port)
        retry.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(!retry.isShown)
    }
}
