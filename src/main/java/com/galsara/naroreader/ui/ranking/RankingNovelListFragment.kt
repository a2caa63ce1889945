/*
 * Shows one ranking list. onCreate reads the ranking type and order from the arguments, asks the
 * fragment-scoped RankingNovelListViewModel to fetch, and attaches observers for its one-off
 * events to the fragment's own lifecycle. onViewCreated wires the view to the ViewModel and
 * observes viewState with the view lifecycle. Missing arguments stop onCreate before the fetch or
 * any observer is set.
 */
package com.galsara.naroreader.ui.ranking

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerFragment
import app.bookmark.ConnectivityRankingObserver
import viewbinding.viewBinding
import com.galsara.naroreader.R
import app.binding.FragmentRankingNovelListBinding
import com.galsara.naroreader.ui.novel.list.NovelListAdapter
import javax.inject.Inject
import settings.ListMode
import app.ranking.BookmarkDeleteObserver
import app.ranking.NetworkFetchObserver
import app.ranking.RankingNovelListViewModel
import app.ranking.RankingStateHandler
import app.ranking.RemoveBookmarkClickListener
import app.ranking.ShowMessageObserver

class RankingNovelListFragment : DaggerFragment(R.layout.fragment_ranking_novel_list) {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel belongs to this fragment and is built by the injected factory, so
     * viewModelFactory must be injected before viewModel is first read.
     */
    val viewModel: RankingNovelListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * The binding is made by reflectively invoking its static method bind on the root view.
     */
    val binding: FragmentRankingNovelListBinding by viewBinding(this) {
        FragmentRankingNovelListBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentRankingNovelListBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either argument is missing, onCreate ends here, leaving the list unfetched and no
        // event observed.
        val rtype = arguments?.getString("arg_key_rtype") ?: return
        val rankingOrderType = arguments?.getString("arg_key_ranking_order_type") ?: return

        viewModel.fetchRankingList(rtype, rankingOrderType)

        // These use the fragment as owner, so they are registered once per fragment instance
        // rather than again on each view creation.
        viewModel.openNovelEvent.observe(this, ConnectivityRankingObserver(this, 1))
        viewModel.retryEvent.observe(this, NetworkFetchObserver(this, rtype, rankingOrderType))
        viewModel.saveErrors.observe(this, ShowMessageObserver(this))
        viewModel.bookmarkDeletedEvents.observe(this, BookmarkDeleteObserver(this))

        viewModel.alreadyBookmarked.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                val alertDialogBuilder = AlertDialog.Builder(
                    requireContext(),
                    R.style.DeleteAlertDialogStyle
                )
                alertDialogBuilder.setTitle(getString(R.string.dialog_bookmark_alert_title))
                alertDialogBuilder.setPositiveButton(R.string.dialog_delete, RemoveBookmarkClickListener(this))
                alertDialogBuilder.create()
                alertDialogBuilder.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // canOpenNovel is reset on every view creation, before the new adapter can deliver clicks.
        viewModel.canOpenNovel = true
        binding.connectionError.setRetryListener(viewModel)
        // The ViewModel serves as both the error view's retry listener and the adapter's listener,
        // so retries and item clicks go straight to it.
        binding.recyclerView.adapter = NovelListAdapter(context, ListMode.RANKING, viewModel)

        // Observed with viewLifecycleOwner, so the handler is removed when the view is destroyed
        // and a recreated view does not add a second observer.
        viewModel.viewState.observe(viewLifecycleOwner, RankingStateHandler(this)::invoke)
    }
}
