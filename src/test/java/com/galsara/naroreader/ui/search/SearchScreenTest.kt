/*
 * Robolectric test of the search tab against a local NovelSiteServer. It searches for "rain" and
 * checks the exact ncodes and their order under the first two sort choices. It then ticks the
 * first genre, searches again and opens the one novel left, waiting on view state at each step
 * instead of a fixed delay.
 */
package com.galsara.naroreader.ui.search

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galsara.naroreader.R
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import com.galsara.naroreader.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import novelsite.NovelSiteServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun aKeywordListsExactlyTheNovelsThatMatchItTheSortReordersThemAGenreNarrowsThemAndATapOpensOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.searchFragment
        fun search() {
            // Waiting for genre_name means the form is on screen; its rootView lets views() search
            // the whole window.
            val root = waitFor { activity.findViewById<View>(R.id.genre_name)?.rootView }
            views(root).filterIsInstance<EditText>().first().setText("rain")
            views(root).filterIsInstance<TextView>().first { it.isClickable && it.text == activity.getString(R.string.search_clear) }.performClick()
        }
        // The block yields null until the listed ncodes equal expected exactly, order included.
        fun listed(expected: List<String>) = waitFor {
            activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter as NovelListAdapter?)?.novels?.map { n -> n.ncode } == expected }
        }
        search()
        // newest update first, then the oldest first from the sort spinner
        listed(listOf("N1008AA", "N1002AA"))
        activity.findViewById<Spinner>(R.id.sort_spinner)!!.setSelection(1)
        // The second spinner entry is expected to reverse the order; the server's "old" order
        // ascends by general_lastup, whereas its default descends.
        listed(listOf("N1002AA", "N1008AA"))

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.findViewById<View>(R.id.genre_name)?.rootView?.let { views(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.text == activity.getString(R.string.search_genre_all) } }.performClick()
        // as? turns a dialog of another type into null, so the block yields null until an
        // AlertDialog is showing.
        val genres = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // the first row is genre 101
        waitFor { views(genres.window!!.decorView).filterIsInstance<CheckBox>().firstOrNull() }.performClick()
        genres.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        search()
        // Only N1002AA of the two matches remains, so the genre filter drops N1008AA.
        val list = listed(listOf("N1002AA"))

        (waitFor { list.findViewHolderForAdapterPosition(0) }.itemView as ViewGroup).getChildAt(0).performClick()
        waitFor { activity.findNavController(R.id.nav_host_fragment).currentDestination?.takeIf { it.id == R.id.novelDetailPagerFragment } }
    }

    /**
     * Lists a view and all its descendants depth-first, parent before children: a root with
     * children A (holding a1) and B gives root, A, a1, B.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
