/*
 * Shows the bookmarked-novel list and connects it to BookmarkViewModel. onCreate subscribes the
 * view model's events to helper observers and builds the list adapter with the stored expanded or
 * compressed layout. onViewCreated then sets up the toolbar, the sort spinner, the list and
 * pull-to-refresh, and may show a pending announcement or an in-app review prompt. The options
 * menu switches theme and list density, saves each choice to SharedPreferences and rebuilds the
 * menu, so onCreateOptionsMenu hides the icon for the mode already in use.
 */
package com.galsara.naroreader.ui.bookmark

import analytics.EventLogger
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import announcement.AnnouncementInfoHolder
import app.bookmark.BookmarkDeleteObserver
import app.bookmark.BookmarkDialogClickListener
import app.bookmark.BookmarkNovelObserver
import app.bookmark.BookmarkRefreshListener
import app.bookmark.BookmarkStateHandler
import app.bookmark.BookmarkViewModel
import app.bookmark.ConnectivityRankingObserver
import bookmark.OrderType
import viewbinding.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galsara.naroreader.R
import app.binding.FragmentBookmarkBinding
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import javax.inject.Inject
import model.AnnouncementInfo
import settings.ListMode
import app.di.DaggerFragment

class BookmarkFragment : DaggerFragment(R.layout.fragment_bookmark) {
    /**
     * The viewModels lambda reads this lazily, so it must be set before viewModel is first read;
     * an earlier read throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory

    // the binding's static bind method is looked up by its name
    val binding by viewBinding(this) {
        // The receiver passed to invoke is null because a static method needs none. If the method
        // is missing, NoSuchMethodException is thrown the first time binding is read.
        FragmentBookmarkBinding::class.java.getMethod("bindView", View::class.java).invoke(null, it) as FragmentBookmarkBinding
    }
    val viewModel : BookmarkViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreate. onViewCreated and the expand/compress menu actions read it, so they
     * depend on onCreate having run first.
     */
    lateinit var adapter : NovelListAdapter

    /**
     * The OK button has a null listener, so a click only closes the dialog. Both the announcement
     * menu item and the pending-announcement check in onViewCreated use this.
     */
    fun showInfoDialog(info : AnnouncementInfo) = AlertDialog.Builder(requireContext(), R.style.DeleteAlertDialogStyle).also {
        it.setTitle(info.title)
        it.setMessage(info.message)
        it.setPositiveButton(getString(R.string.dialog_ok), null)
    }.show()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are owned by the fragment, not viewLifecycleOwner. They are added once
        // per fragment instance and stay subscribed while the view is recreated.
        viewModel.openNovelEvent.observe(this, BookmarkNovelObserver(this))
        viewModel.refreshEvent.observe(this, ConnectivityRankingObserver(this, 0))
        viewModel.bookmarkDeletedEvents.observe(this, BookmarkDeleteObserver(this))
        viewModel.alreadyBookmarked.observe(this, Observer {
            // The dialog appears only when getContentIfNotHandled returns non-null; a null result
            // shows nothing.
            if (it.getContentIfNotHandled() != null) {
                AlertDialog.Builder(requireContext(), R.style.DeleteAlertDialogStyle).apply {
                    setTitle(getString(R.string.dialog_bookmark_alert_title))
                    // The delete button hands the click to BookmarkDialogClickListener. Cancel has
                    // a null listener and only closes the dialog.
                    setPositiveButton(R.string.dialog_delete, BookmarkDialogClickListener(this@BookmarkFragment))
                    setNegativeButton(R.string.dialog_cancel, null)
                }.show()
            }
        })

        // If context is null, preferences is null and the elvis below falls back to true.
        val preferences = context?.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE)
        adapter = NovelListAdapter(context, ListMode.BOOKMARK, viewModel).apply {
            // The default is true, matching the default in onCreateOptionsMenu, so the list and the menu agree when
            // nothing is stored.
            isExpanded = preferences?.getBoolean("key_list_size_mode", true) ?: true
            notifyDataSetChanged()
        }
        // Logged once per onCreate, not on every return to the screen.
        EventLogger.logEvent(context, R.string.key_event_open_bookmark, null, null)
    }

    override fun onCreateOptionsMenu(menu : Menu, inflater : MenuInflater) {
        // The same preference file also holds the announcement flag read in onViewCreated.
        val preferences = context?.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)
        val isDarkMode = preferences?.getBoolean("key_mode_type", false) ?: false
        // key_mode_type is true after night mode is chosen in onOptionsItemSelected. That value selects
        // menu_bookmark_light.
        inflater.inflate(if (isDarkMode) R.menu.menu_bookmark_light else R.menu.menu_bookmark_dark, menu)

        val pref = context?.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE)
        val isExpanded = pref?.getBoolean("key_list_size_mode", true) ?: true
        (if (isExpanded) { menu.findItem(R.id.ic_expand) } else { menu.findItem(R.id.ic_compress) })?.isVisible = false
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        // Handled items return true; other ids return false so they can be handled elsewhere.
        return when (item.itemId) {
            R.id.ic_announcement_info -> {
                // With no announcement nothing is shown, but the item still counts as handled.
                AnnouncementInfoHolder.getAnnouncementInfo()?.let {
                    showInfoDialog(it)
                }
                true
            }
            R.id.ic_privacy_policy -> {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                // The local copy lets the null check smart-cast the nullable context property.
                val context = context
                if (context != null) {
                    customTabsIntent.intent.data = "https://privacy-policy.example/".toUri()
                    ContextCompat.startActivity(context, customTabsIntent.intent, null)
                }
                true
            }
            R.id.ic_dark_mode -> {
                val preferences = context?.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)
                // edit() on a null preferences object gives null, and the this? calls then do
                // nothing. apply() writes to disk in the background.
                with(preferences?.edit()) {
                    this?.putBoolean("key_mode_type", true)
                    this?.apply()
                }
                // Sets night mode for the whole app; AppCompat recreates running activities when
                // the mode changes.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                EventLogger.logEvent(context, R.string.key_event_dark_mode, null, null)
                true
            }
            R.id.ic_light_mode -> {
                val preferences = context?.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)
                with(preferences?.edit()) {
                    this?.putBoolean("key_mode_type", false)
                    this?.apply()
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                EventLogger.logEvent(context, R.string.key_event_light_mode, null, null)
                true
            }
            R.id.ic_expand -> {
                val preferences = context?.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE)
                with(preferences?.edit()) {
                    this?.putBoolean("key_list_size_mode", true)
                    this?.apply()
                }
                // Save first, then redraw the rows. invalidateOptionsMenu makes
                // onCreateOptionsMenu run again, and it reads the saved true, hides ic_expand and
                // shows ic_compress.
                adapter.isExpanded = true
                adapter.notifyDataSetChanged()
                activity?.invalidateOptionsMenu()
                EventLogger.logEvent(context, R.string.key_event_bookmark_expand, null, null)
                true
            }
            R.id.ic_compress -> {
                val preferences = context?.getSharedPreferences("key_bookmark", Context.MODE_PRIVATE)
                with(preferences?.edit()) {
                    this?.putBoolean("key_list_size_mode", false)
                    this?.apply()
                }
                // Mirrors the expand branch: after saving false, the rebuilt menu hides
                // ic_compress and shows ic_expand.
                adapter.isExpanded = false
                adapter.notifyDataSetChanged()
                activity?.invalidateOptionsMenu()
                EventLogger.logEvent(context, R.string.key_event_bookmark_compress, null, null)
                true
            }
            else -> {
                // Unknown ids are not consumed.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner's position equals the enum ordinal. This holds only because the entries in
        // onViewCreated are built in OrderType.values() order.
        binding.spinner.setSelection(viewModel.getSortOrder().ordinal)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        // Reset to true each time the view is created.
        viewModel.canOpenNovel = true
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility = View.VISIBLE
        binding.viewModel = viewModel
        binding.connectionErrorBinding.setRetryListener(viewModel)
        (activity as? AppCompatActivity)?.let {
            it.delegate.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.supportActionBar?.setDisplayShowHomeEnabled(false)
        }
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        context?.let { context ->
            val orderNames = OrderType.values().mapTo(mutableListOf()) { getString(it.titleRes) }
            binding.spinner.adapter = ArrayAdapter(context, R.layout.item_order_type_spinner, orderNames).also {
                it.setDropDownViewResource(R.layout.spinner_dropdown_item)
            }
        }
        // If the list already has an adapter, it is not attached again; the bookmarks are resorted
        // instead.
        if (binding.recyclerView.adapter == null) { binding.recyclerView.adapter = adapter } else { viewModel.resortBookmarks() }

        // Bound to viewLifecycleOwner, so the handler stops with the view. Each new view adds a
        // new handler.
        viewModel.bookmarkListState.observe(viewLifecycleOwner, BookmarkStateHandler(this)::invoke)

        with(binding.swipeRefreshLayout) {
            setColorSchemeResources(R.color.theme)
            setProgressBackgroundColorSchemeResource(R.color.swipe_refresh_layout_background)
            // The listener receives both the fragment and this SwipeRefreshLayout, given as
            // this@with.
            setOnRefreshListener(BookmarkRefreshListener(this@BookmarkFragment, this@with))
        }

        AnnouncementInfoHolder.getAnnouncementInfo()?.let { info ->
            val preferences = context?.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)
            // A missing value reads as 0. Only a negative value shows the dialog, and it is then
            // reset to 0. For example, -1 shows the dialog once and stores 0, and later visits
            // show nothing until a negative value is stored again.
            val announcementFlag = preferences?.getInt("key_announcement_info", 0) ?: 0
            if (announcementFlag < 0) {
                showInfoDialog(info)
                with(context?.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)?.edit()) {
                    this?.putInt("key_announcement_info", 0)
                    this?.apply()
                }
            }
        }

        // When this remote flag is false, the whole review block is skipped.
        if (FirebaseRemoteConfig.getInstance().getBoolean("should_show_in_app_review")) {
            val preferences = context?.getSharedPreferences("key_in_app_review", Context.MODE_PRIVATE)
            // This is an Int? that is null when context is null, and null == 100 is false.
            val launchCount = preferences?.getInt("key_app_launch_count", 0)
            // The prompt is only requested when the count is exactly 100.
            if (launchCount == 100) {
                context?.let { reviewContext ->
                    val manager = ReviewManagerFactory.create(reviewContext)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The flow launches only if the request succeeded and an activity is
                            // still attached. A failed request is ignored.
                            activity?.let { manager.launchReviewFlow(it, task.result) }
                        }
                    }
                    // the count goes back to 0 once it passes 100
                    with(context?.getSharedPreferences("key_in_app_review", Context.MODE_PRIVATE)?.edit()) {
                        // Re-reads the stored count instead of using launchCount. This branch runs
                        // only when the count is 100, so nextCount is 101, and the line below
                        // writes 0.
                        val nextCount = (context?.getSharedPreferences("key_in_app_review", Context.MODE_PRIVATE)?.getInt("key_app_launch_count", 0) ?: 0) + 1
                        this?.putInt("key_app_launch_count", if (nextCount <= 100) nextCount else 0)
                        this?.apply()
                    }
                }
            }
        }
    }
}
