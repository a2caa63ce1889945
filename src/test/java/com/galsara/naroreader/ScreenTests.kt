/*
 * Helpers shared by the screen tests. waitFor polls on the main looper, appNovelDao opens the
 * app's database, and the rest navigate from the bookmark tab to the episode table and then to the
 * reader. Each navigation step waits on the nav host's primary fragment, so they must run in that
 * order on a live MainActivity.
 */
package com.galsara.naroreader

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.injection.ApplicationContextProvider
import app.injection.ApplicationHolder
import app.injection.DaoProvider
import app.injection.DatabaseProvider
import app.injection.MigrationModule
import com.galsara.naroreader.data.dao.database.AppDatabase
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dao.NovelDao
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Provider

/** Runs the main looper in short steps until get gives a value: the app's fetches end on other threads. */
fun <T> waitFor(get: () -> T?): T {
    // A 30-second deadline turns a screen that never loads into a test failure instead of a hang.
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        // Advancing the main looper by 10 ms runs the tasks that background fetches have posted
        // back to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        get()?.let { return it }
        // The short real sleep lets the other threads progress between looper steps; a get that
        // yields null means keep waiting, so null can never be the awaited value.
        Thread.sleep(2)
    }
    throw AssertionError("timed out")
}

/** The app's novel table, from the same providers that its injector uses. */
fun appNovelDao(): NovelDao {
    val module = MigrationModule()
    val context = ApplicationContextProvider(ApplicationHolder(ApplicationProvider.getApplicationContext())) as Provider<Context>
    // Built from the same providers as the app's injector, so rows inserted here appear on the
    // app's screens.
    return DaoProvider(module, DatabaseProvider(module, context) as Provider<AppDatabase>).get() as NovelDao
}

/** From the bookmark tab, the first bookmark's episode table. */
fun openBookmarkedTable(activity: MainActivity): NovelTableFragment {
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bookmarkFragment
    // The bookmark list fills asynchronously, so this waits for at least one item before the first
    // row's first child is clicked below, where the tap is handled.
    val bookmarks = waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    (bookmarks.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
    // The table is ready once it becomes the nav host's primary fragment.
    return waitFor { navigationHost(activity).primaryNavigationFragment as? NovelTableFragment }
}

/** From the episode table on screen, a tap on episode 3 (under the header and the first chapter title) opens the reader. */
fun openEpisodeThree(activity: MainActivity): NovelDetailPagerFragment {
    val table = waitFor { navigationHost(activity).primaryNavigationFragment as? NovelTableFragment }
    // The adapter's items fill after the fragment appears, so this waits until they are present.
    val episodes = waitFor { table.binding.recyclerView.takeIf { table.adapter.items.isNotEmpty() } }
    // Adapter position 4 is episode 3: the header is at 0, the first chapter title at 1, and
    // episodes 1 to 3 at 2, 3 and 4. Scrolling first gets that row laid out.
    episodes.scrollToPosition(4)
    // findViewHolderForAdapterPosition is null until the row is bound, hence the wait.
    waitFor { episodes.findViewHolderForAdapterPosition(4) }.itemView.performClick()
    return waitFor { navigationHost(activity).primaryNavigationFragment as? NovelDetailPagerFragment }
}

/**
 * Navigation destinations live in the nav host's child fragment manager, and
 * primaryNavigationFragment is the one on screen.
 */
fun navigationHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
