/*
 * Bookmarks a novel with pages 1 to 3 read, opens its episode table, and checks its chapters,
 * episodes, read marks, and the selected episode with its card. It then flips the sort, which has
 * to reverse chapters and episodes and be stored in preferences. Last, it confirms mark-all and
 * checks that every page reaches the table. Items are read from the fragment's adapter and view
 * model, which fill asynchronously.
 */
package com.galsara.naroreader.ui.novel.episode

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.novel.NovelEntity
import com.galsara.naroreader.R
import com.galsara.naroreader.appNovelDao
import com.galsara.naroreader.openBookmarkedTable
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.waitFor
import java.time.Duration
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
class NovelTableScreenTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun aBookmarkedNovelListsEveryEpisodeUnderItsChaptersWithReadMarksAndMarkAllStoresThem() {
        val dao = appNovelDao()
        val now = LocalDateTime.of(2026, 12, 1, 10, 0)
        // Pages 1, 2 and 3 start as read, and those marks must show in the table.
        runBlocking { dao.insertNovel(NovelEntity("N1000AA", listOf("1", "2", "3"), now, now)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = openBookmarkedTable(activity)
        // The selected episode is set after the items arrive, so the wait covers both.
        val items = waitFor { fragment.adapter.items.takeIf { it.isNotEmpty() && fragment.viewModel.value.selectedEpisode.value != null } }

        assertEquals(listOf("Awakening", "The Star Road", "Ember Skies", "The Long Night"), items.filter { it.isChapter }.map { it.title })
        assertEquals((1..230).map { it.toString() }, items.filter { !it.isChapter }.map { it.pageId })
        // isRead is an observable holder, read through get.
        assertEquals(listOf("1", "2", "3"), items.filter { it.isRead.get() }.map { it.pageId })
        // With 1 to 3 read, the selected episode is 4.
        assertEquals("4", fragment.viewModel.value.selectedEpisode.value!!.pageId)
        assertEquals(View.VISIBLE, fragment.binding.cardView.visibility)

        // the sort toggle: the last chapter first, each chapter's episodes newest first, and stored
        shadowOf(activity).clickMenuItem(R.id.ic_sort)
        // Read straight after the click with no idling, so the sort must apply synchronously.
        val sorted = fragment.adapter.items
        assertEquals(listOf("The Long Night", "Ember Skies", "The Star Road", "Awakening"), sorted.filter { it.isChapter }.map { it.title })
        // Episodes run from 230 down to 1 across the reversed chapters.
        assertEquals((230 downTo 1).map { it.toString() }, sorted.filter { !it.isChapter }.map { it.pageId })
        // After the reverse, the list starts with the last chapter's title.
        assertEquals("The Long Night", sorted.first().title)
        // The choice is stored as true under key_sort, which defaults to false when absent.
        assertEquals(true, activity.getSharedPreferences("key_novel_table", Context.MODE_PRIVATE).getBoolean("key_sort", false))

        shadowOf(activity).clickMenuItem(R.id.all_read)
        // The confirm dialog appears through the looper, so time passes before its button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until more than the three initial pages are stored.
        val stored = waitFor { runBlocking { dao.findNovel("N1000AA") }!!.readPageList.takeIf { it.size > 3 } }
        // The stored list is numeric and ascending even though the table is shown newest first.
        assertEquals((1..230).map { it.toString() }, stored)
    }
}
