/*
 * Shows the body of one novel episode. onCreate copies the novel code, page, bookmark flag and max
 * page from the arguments into the body ViewModel and starts the fetch. It then subscribes to
 * display settings, retries and page turns. onViewCreated sets binding, connects the retry
 * control, observes the body state and adds a scroll listener. The onCreate observers read
 * binding, which is safe because LiveData only delivers once the fragment is started, and that
 * comes after onViewCreated.
 */
package com.galsara.naroreader.ui.novel.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.novel.detail.updateNovelDateTime
import com.galsara.naroreader.R
import app.binding.FragmentNovelDetailBinding
import detail.NeighbouringEpisodeObserver
import detail.NovelBodyObserver
import app.novel.detail.NovelBodyViewModel
import app.novel.detail.NovelDetailViewModel
import detail.MarkReadScrollListener
import detail.RefreshObserver
import app.di.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class NovelDetailFragment : DaggerFragment(R.layout.fragment_novel_detail) {

    /**
     * ViewModel factory
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both ViewModels come from the same injected factory and are scoped to this fragment.
     */
    val novelViewModel: NovelDetailViewModel by viewModels { viewModelFactory }
    val bodyViewModel: NovelBodyViewModel by viewModels { viewModelFactory }

    lateinit var binding: FragmentNovelDetailBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When there are no arguments, nothing is fetched and maxPage keeps its default.
        arguments?.let { args ->
            val ncode = args.getString("arg_key_ncode")
            val page = args.getString("arg_key_page")
            val isBookmarked = args.getBoolean("arg_key_is_bookmark")
            bodyViewModel.run {
                // Without a novel code, the fetch and the date update are skipped, but maxPage is
                // still set below.
                if (ncode != null) {
                    this.ncode = ncode
                    this.episode = page
                    this.isBookmarked = isBookmarked
                    fetchNovelBody()
                    // Only bookmarked novels get their date-time updated, in a coroutine launched
                    // on the body ViewModel's scope.
                    if (isBookmarked) {
                        viewModelScope.launch {
                            updateNovelDateTime()
                        }
                    }
                }
            }
            // getInt gives 0 when the key is absent.
            bodyViewModel.maxPage = args.getInt("arg_key_max_page")
        }
        // A change in text size, line spacing or settings redraws the whole list. The adapter may
        // still be null here.
        novelViewModel.mutableTextSize.observe(this) {
            binding.bodyRecycler.adapter?.notifyDataSetChanged()
        }
        novelViewModel.mutableLineSpacing.observe(this) {
            binding.bodyRecycler.adapter?.notifyDataSetChanged()
        }
        novelViewModel.mutableSettingsState.observe(this) {
            binding.bodyRecycler.adapter?.notifyDataSetChanged()
        }
        // Retry and page-turn events are handled by observers given this fragment, tied to the
        // fragment's own lifecycle.
        bodyViewModel.retryEvent.observe(this, RefreshObserver(this))
        bodyViewModel.pageTurnEvent.observe(this, NeighbouringEpisodeObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentNovelDetailBinding.bind(view)
        binding.connectionErrorBinding.setRetryListener(bodyViewModel)
        // The body state is observed with viewLifecycleOwner, so this observer is removed when the
        // view is destroyed and added again with the next view.
        bodyViewModel.novelBodyState.observe(viewLifecycleOwner, NovelBodyObserver(this))
        binding.bodyRecycler.addOnScrollListener(MarkReadScrollListener(this))
    }
}
