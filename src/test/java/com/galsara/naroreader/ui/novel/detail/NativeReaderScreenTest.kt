/*
 * Opens episode 3 of a bookmarked novel and switches the reader to the native, vertical display.
 * It checks the episode's lines and the drawn column positions. It then changes text size, line
 * spacing and dark-mode text color through their dialogs, each checked on the reader's view model.
 * After leaving the reader and opening it again, all four settings must still hold. The dialog
 * helper gives a fresh reader the same menu-to-dialog path for each setting.
 */
package com.galsara.naroreader.ui.novel.detail

import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.widget.SeekBar
import app.novel.NovelEntity
import app.novel.detail.NovelBodyAdapter
import app.textcolor.DarkModeTextColor
import com.galsara.naroreader.R
import com.galsara.naroreader.appNovelDao
import com.galsara.naroreader.data.local.DisplayFormatType
import com.galsara.naroreader.openBookmarkedTable
import com.galsara.naroreader.openEpisodeThree
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView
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
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class NativeReaderScreenTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun verticalWritingShowsTheEpisodesLinesAndEachSettingDialogChangesThePageAndIsKept() {
        val now = LocalDateTime.of(2026, 12, 1, 10, 0)
        // The novel must be bookmarked first, because navigation starts from the bookmark tab.
        runBlocking { appNovelDao().insertNovel(NovelEntity("N1007AA", listOf(), now, now)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // openEpisodeThree waits on the episode table, so the table has to be opened first.
        openBookmarkedTable(activity)
        // Idles before clicking, so the previous dialog is gone and the menu is ready. It waits
        // for the latest dialog that is actually showing, so a dismissed earlier one is never
        // returned.
        fun dialog(item: Int): AlertDialog {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            shadowOf(activity).clickMenuItem(item)
            return waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        }
        var reader = openEpisodeThree(activity)

        // List item 1 is the choice that later reads back as VERTICAL, as the check after
        // reopening shows.
        dialog(R.id.displayFormatDialogFragment).apply { listView.performItemClick(null, 1, 1) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The pager's children are page fragments; in this display each page is a
        // NovelDetailFragment, the episode 3 page carries "3" under arg_key_page, and it is
        // awaited because the pages are rebuilt after the format change.
        val page = waitFor { reader.childFragmentManager.fragments.firstOrNull { it is NovelDetailFragment && it.arguments?.getString("arg_key_page") == "3" } as NovelDetailFragment? }
        // Waits until the body adapter is attached and more than one row is laid out, so the rows
        // read below exist.
        val list = waitFor { page.binding.bodyRecycler.takeIf { it.adapter is NovelBodyAdapter && it.childCount > 1 } }
        // The adapter's body is a list of blocks; the assertion below expects exactly three of
        // them.
        val lines = (list.adapter as NovelBodyAdapter).novelBody.lines.map { it.text }
        // preface, body, afterword
        assertEquals(3, lines.size)
        assertEquals((1..5).map { "Café Under the Cherry Tree, episode 3, line $it" }, lines[1].lines().map { it.substringBefore(":") })
        // A laid-out row holds a VerticalTextView among its children, and this finds it.
        fun column(index: Int = 1) = (list.getChildAt(index) as android.view.ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) }.first { it is VerticalTextView } as VerticalTextView }
        // The body's measured width holds every drawn column, its spaces taking none: the leftmost column starts inside the view, one column from its left edge.
        val columnsX = mutableListOf<Float>()
        // onDraw is called with a recording Canvas, which keeps the x of every drawn string that
        // starts with a letter or digit and skips spaces and marks.
        column(2).onDraw(object : Canvas() { override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (text[0].isLetterOrDigit()) columnsX += x } })
        // The leftmost column has to start at or past 0 and less than one line spacing from the
        // left edge.
        assertTrue(columnsX.min() >= 0f && columnsX.min() < column(2).textStyle.lineSpacing)

        dialog(R.id.resizeTextDialogFragment).apply {
            // Progress 20 becomes text size 20 at once on the view model.
            findViewById<SeekBar>(R.id.resize_text_seekbar)!!.progress = 20
            assertEquals(20, reader.viewModel.mutableTextSize.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The drawn size is the text size times scaledDensity, read after idling so the view
            // has picked up the new style.
            assertEquals(20f * activity.resources.displayMetrics.scaledDensity, column().textStyle.paint.textSize)
        }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        dialog(R.id.settingLineSpacingDialogFragment).apply {
            findViewById<SeekBar>(R.id.setting_line_spacing_seekbar)!!.progress = 20
            // Progress 20 gives a line spacing of 2.0.
            assertEquals(2.0f, reader.viewModel.mutableLineSpacing.value)
        }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        dialog(R.id.darkModeChangeTextColorDialogFragment).apply {
            findViewById<SeekBar>(R.id.dark_mode_change_text_seekbar)!!.progress = 0
            // Progress 0 selects the first DarkModeTextColor constant.
            assertEquals(DarkModeTextColor.values()[0], reader.viewModel.mutableSettingsState.value)
        }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets each confirmed setting be applied before the reader is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Back returns to the episode table, which is what openEpisodeThree waits for, so this
        // yields a new reader.
        reader = openEpisodeThree(activity)
        // Read from the reopened reader's view model, so all four values must have outlived the
        // previous reader.
        assertEquals(DisplayFormatType.VERTICAL, reader.viewModel.mutableDisplayFormat.value)
        assertEquals(20, reader.viewModel.mutableTextSize.value)
        assertEquals(2.0f, reader.viewModel.mutableLineSpacing.value)
        assertEquals(DarkModeTextColor.values()[0], reader.viewModel.mutableSettingsState.value)
    }
}
