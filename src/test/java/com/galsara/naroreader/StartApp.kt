/*
 * Runs the app under Robolectric with native graphics, so the real activity can be drawn to a
 * bitmap. It selects a bottom-navigation tab, polls the main looper until a visible list has
 * items, then saves a PNG of the decor view and prints every visible non-blank text. The views
 * helper flattens the view tree for both the readiness check and the text dump.
 */
package com.galsara.naroreader

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galsara.naroreader.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import novelsite.NovelSiteServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start command (see the README): starts the novel-site stand-in, points the app at it,
 * starts Application and MainActivity, opens the bottom-navigation tab named by -Dtab (ranking,
 * search or bookmark), waits until the screen's list has loaded, writes target/screen-TAB.png and
 * prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val site = NovelSiteServer().start(0)
        System.setProperty("naroreader.site", site.baseUrl())
        // Without -Dtab the ranking tab is used.
        val tab = System.getProperty("tab", "ranking")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The tab is matched by resource entry-name prefix: -Dtab=search picks the first item
        // whose id name starts with "search". With no match, the start tab stays selected.
        val item = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }
            .firstOrNull { activity.resources.getResourceEntryName(it.itemId).startsWith(tab) }
        item?.let { navigation.selectedItemId = it.itemId }
        val root = activity.window.decorView
        // Waits at most 100 rounds of 100 ms looper time plus 100 ms sleep.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // ViewPager2 holds its pages in an inner RecyclerView that already has items, so that
            // one is excluded; only a visible content list with items counts as loaded.
            if (views(root).any { it is RecyclerView && it.parent !is androidx.viewpager2.widget.ViewPager2 && it.isShown && (it.adapter?.itemCount ?: 0) > 0 }) break
            Thread.sleep(100)
        }
        // A final idle runs anything still posted, so the drawn frame matches the settled layout.
        shadowOf(Looper.getMainLooper()).idle()
        // NATIVE graphics mode is what makes draw put real pixels into this bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screen-$tab.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        // getGlobalVisibleRect is false for views that are clipped out entirely, so only texts
        // actually on screen are printed.
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .forEach { println("TEXT: ${it.text}") }
        site.stop()
    }

    /**
     * Preorder walk: each view comes before its children, depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
