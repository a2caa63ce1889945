/*
 * Shows rankings in a tabbed ViewPager2, one page per ranking key built from a date string plus a
 * suffix, and switches the app between dark and light themes from the options menu. The theme
 * choice is stored as a boolean in the "key_theme_mode" preferences and applied through
 * AppCompatDelegate. onCreateOptionsMenu reads the same flag to pick which menu to show.
 * onViewCreated shows the bottom navigation, installs the binding's toolbar as the action bar,
 * enables the menu, computes the date keys and attaches the tab mediator.
 */
package com.galsara.naroreader.ui.ranking

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import viewbinding.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator

import com.galsara.naroreader.R
import app.binding.FragmentRankingPagerBinding

import app.ranking.RankingViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import app.di.DaggerFragment

import analytics.logEvent

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

import tabs.TabConfigurator

class RankingPagerFragment : DaggerFragment(R.layout.fragment_ranking_pager) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RankingViewModel by viewModels { viewModelFactory }
    private val binding: FragmentRankingPagerBinding by viewBinding(this) { view: View ->
        // Binds the view through the binding's static bind method, found by reflection
        FragmentRankingPagerBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as FragmentRankingPagerBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance rather than each time the
        // view is recreated.
        context.logEvent(R.string.key_event_open_ranking_pager, null, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val isDarkMode =  context?.getSharedPreferences("key_theme_mode",
            Context.MODE_PRIVATE)?.getBoolean("key_mode_type",false) ?: false
        // The stored flag selects the opposite menu: in dark mode the light-mode menu is inflated,
        // so the shown item always offers the other theme.
        val menuResource = if(isDarkMode) R.menu.menu_light_mode else R.menu.menu_dark_mode
        inflater.inflate(menuResource,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.ic_dark_mode-> {
                val sharedPref: SharedPreferences? = context?.getSharedPreferences(
                    "key_theme_mode", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor? = sharedPref?.edit()
                // The first apply is Kotlin's scope function and returns the editor, so the
                // trailing apply() is the editor's asynchronous commit of the boolean.
                editor?.apply {  putBoolean("key_mode_type", true) }?.apply()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                context.logEvent(R.string.key_event_dark_mode,null, null)
            }
            R.id.ic_light_mode-> {
                val sharedPref: SharedPreferences? = context?.getSharedPreferences(
                    "key_theme_mode", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor? = sharedPref?.edit()
                editor?.apply { putBoolean("key_mode_type", false)}?.apply()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                context.logEvent(R.string.key_event_light_mode, null,null)
            }
            else -> return false
        }
        // True marks the item as handled; any other id returns false so it can be handled
        // elsewhere.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show BottomNavigationView on this fragment
        val bottomNav = activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNav?.setVisibility(View.VISIBLE)

        val compat = activity
        val toolbar = binding.toolbar
        (compat as? AppCompatActivity)?.apply {
            delegate.setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        }


        // Without this call onCreateOptionsMenu is not invoked for this fragment, so no theme
        // toggle would appear.
        setHasOptionsMenu(true)
        val pager: ViewPager2 = binding.pager
        val vm = viewModel
        // Before 7 o'clock the previous day's ranking is used
        val today = Calendar.getInstance().apply {
            val dateInfo = LocalDateTime.now()
            // At 06:30 daysToAdd is -1, so the daily key names yesterday; from 07:00 it names
            // today.
            val daysToAdd = if(dateInfo.hour < 7) -1 else 0
            add(Calendar.DAY_OF_MONTH, daysToAdd)
        }
        val todayDateStr = SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(today.time)
        // Starts from the Tuesday in the calendar's current week; on Sunday, Monday, or Tuesday
        // before 7 o'clock it steps back seven days to the previous Tuesday.
        val weekDateStr = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
            val dateInfo = LocalDateTime.now()
            if((dateInfo.hour < 7 && dateInfo.dayOfWeek == DayOfWeek.TUESDAY) || dateInfo.dayOfWeek == DayOfWeek.SUNDAY || dateInfo.dayOfWeek == DayOfWeek.MONDAY) {
                add(Calendar.DAY_OF_MONTH, -7)
            }
        }.let {
            SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(it.time)
        }
        val monthDateStr = Calendar.getInstance().apply {
            // Before 7 o'clock on the 1st, the lenient calendar is moved into the previous month,
            // so the monthly key names that month.
            if(LocalDateTime.now().hour < 7 && LocalDateTime.now().dayOfMonth == 1) {
                set(Calendar.DAY_OF_MONTH, -1)
            }
        }.let {
            // The digits 01 are literal in the pattern, so only the year and month come from the
            // calendar and the key always ends in 01.
            SimpleDateFormat("yyyyMM01", Locale.JAPAN).format(it.time)
        }

        // The monthly ("-m") and "-q" keys share the same month date and differ only by suffix.
        val rankingTypes = listOf(
            todayDateStr + "-d",
            weekDateStr + "-w",
            monthDateStr + "-m",
            monthDateStr + "-q",)
        pager.apply {
            adapter = RankingPagerAdapter(this@RankingPagerFragment, rankingTypes)
            // Keeps one neighbouring page on each side alive while swiping.
            offscreenPageLimit = 1
            val tabLayout = binding.tabLayout
            TabLayoutMediator(tabLayout, binding.pager, TabConfigurator(this@RankingPagerFragment)).attach()
        }
    }
}
