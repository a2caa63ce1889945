/*
 * TabLayoutMediator calls onConfigureTab for each pager page to set that tab's title.
 */
package tabs

import androidx.fragment.app.Fragment
import com.galsara.naroreader.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the ranking tabs in page order: daily, weekly, monthly and quarterly.
 */
class TabConfigurator(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes TITLES directly, so a fifth page would throw
        // ArrayIndexOutOfBoundsException; the order must match RankingOrderType, e.g. position 2
        // is monthly in both.
        tab.text = fragment.getString(TITLES[position])
    }

    private companion object {
        val TITLES = intArrayOf(
            R.string.ranking_tab_daily,
            R.string.ranking_tab_weekly,
            R.string.ranking_tab_monthly,
            R.string.ranking_tab_quarterly,
        )
    }
}
