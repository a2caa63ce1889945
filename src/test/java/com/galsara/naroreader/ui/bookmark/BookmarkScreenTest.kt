/*
 * Inserts three bookmarks with different times, then opens the bookmark tab and checks that the
 * list follows each of the three orders the spinner offers. It then removes the top bookmark
 * through its icon and a confirm dialog. The listed helper polls the adapter's novels until they
 * match, so each step waits for the asynchronous reload. The final check reads the table directly.
 */
package com.galsara.naroreader.ui.bookmark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import app.novel.NovelEntity
import com.galsara.naroreader.R
import com.galsara.naroreader.appNovelDao
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
class BookmarkScreenTest {
    /**
     * The app reads naroreader.site, so the server has to be running before the activity is built
     * in the test.
     */
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun bookmarksAreListedInEachOrderAndADeleteLeavesTwo() {
        val dao = appNovelDao()
        val now = LocalDateTime.of(2026, 12, 1, 10, 0)
        runBlocking {
            // The third NovelEntity value orders the bookmarked view and the fourth the updated
            // view. N1010AA's third value is two days past the base time, so it leads the bookmark
            // order; N1007AA's fourth is, so it leads the updated order.
            dao.insertNovel(NovelEntity("N1003AA", listOf(), now, now.plusDays(1)))
            dao.insertNovel(NovelEntity("N1007AA", listOf(), now.plusDays(1), now.plusDays(2)))
            dao.insertNovel(NovelEntity("N1010AA", listOf(), now.plusDays(2), now))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bookmarkFragment
        // Polls up to 100 times, 100 ms of looper time plus 50 ms of sleep each, and returns as
        // soon as the adapter's ncodes equal expected.
        fun listed(expected: List<String>): RecyclerView {
            var list: RecyclerView? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                list = activity.findViewById(R.id.recycler_view)
                if ((list?.adapter as NovelListAdapter?)?.novels?.map { it.ncode } == expected) return list!!
                Thread.sleep(50)
            }
            // The assertion after the loop reports the last list seen whenever the expected order
            // never showed up.
            assertEquals(expected, (list?.adapter as NovelListAdapter?)?.novels?.map { it.ncode })
            return list!!
        }
        // site update newest first, bookmarked newest first, updated newest first; each choice refreshes
        val orders = listOf(listOf("N1003AA", "N1010AA", "N1007AA"), listOf("N1010AA", "N1007AA", "N1003AA"), listOf("N1007AA", "N1003AA", "N1010AA"))
        // The first order is the one shown before the spinner is touched.
        listed(orders[0])
        val spinner = activity.findViewById<ViewGroup>(R.id.app_bar_layout)!!.descendants.first { it is Spinner } as Spinner
        for ((position, expected) in orders.withIndex()) {
            spinner.setSelection(position)
            listed(expected)
        }

        // In the updated-newest order, position 0 is N1007AA, so its bookmark icon is the one
        // tapped.
        listed(orders[2]).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ic_bookmark)!!.performClick()
        // The confirm dialog is shown through the looper, so time passes before it is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The two that remain keep the updated order: N1003AA is one day past the base time and
        // N1010AA is at it.
        listed(listOf("N1003AA", "N1010AA"))
        // Sorted before comparing, so only membership is checked in the table.
        assertEquals(listOf("N1003AA", "N1010AA"), runBlocking { dao.getAll().first() }.map { it.ncode }.sorted())
    }
}
