/*
 * Starts MainActivity under Robolectric and checks its first screen: a bottom navigation with
 * three items, the ranking tab selected, and the ranking pager as the nav host's current fragment.
 * It also checks that opening the pager logged the event named by its string resource.
 */
package com.galsara.naroreader.ui.main

import androidx.navigation.fragment.NavHostFragment
import com.galsara.naroreader.R
import com.galsara.naroreader.ui.ranking.RankingPagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheRankingScreenWithTheBottomNavigation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertEquals(3, navigation.menu.size())
        assertEquals(R.id.rankingPagerFragment, navigation.selectedItemId)
        // The current destination sits in the nav host's child fragment manager, not in the
        // activity's own manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RankingPagerFragment)
        // The event name comes from a string resource, so changing that resource changes what is
        // logged.
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.name == activity.getString(R.string.key_event_open_ranking_pager) })
    }
}
