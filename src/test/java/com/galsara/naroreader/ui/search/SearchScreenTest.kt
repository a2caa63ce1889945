package com.galsara.naroreader.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galsara.naroreader.R
import com.galsara.naroreader.ui.main.MainActivity
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import novelsite.NovelSiteServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }

    @After
    fun stop() = site.stop()

    @Test
    fun aKeywordListsExactlyTheNovelsThatMatchIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.searchFragment
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        views(root).filterIsInstance<EditText>().first().setText("rain")
        views(root).filterIsInstance<TextView>().first { it.isClickable && it.text == activity.getString(R.string.search_clear) }.performClick()
        var list: RecyclerView? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            if (list != null) break
            Thread.sleep(50)
        }
        assertEquals(setOf("Rain on a Tin Roof", "A Detective Who Hates Rain"),
            (list!!.adapter as NovelListAdapter).novels.map { it.title }.toSet())
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
