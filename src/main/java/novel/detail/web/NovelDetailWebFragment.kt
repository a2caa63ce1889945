/*
 * Shows a novel's web page in a WebView. onCreate copies the novel and optional page from the
 * arguments into NovelDetailWebViewModel and asks it for a URL. onViewCreated then loads every URL
 * that model emits while the view lives. A novel without ncode never gets a URL.
 */
package novel.detail.web

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.DaggerFragment
import app.novel.detail.NovelDetailViewModel
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel
import app.binding.FragmentNovelDetailWebBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NovelDetailWebFragment :
    DaggerFragment(R.layout.fragment_novel_detail_web) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel:
        NovelDetailViewModel by viewModels { viewModelFactory }

    internal val webViewModel:
        NovelDetailWebViewModel by viewModels { viewModelFactory }

    /**
     * Binds again on each access and throws once the view is gone, so use it only between
     * onViewCreated and onDestroyView.
     */
    val binding: FragmentNovelDetailWebBinding get() = FragmentNovelDetailWebBinding.bind(requireView())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
        val novel = args.getParcelable<Novel>("arg_key_novel")
            ?: return
        val page = args.getString("arg_key_page")
        webViewModel.novel = novel
        novel.ncode?.let { ncode ->
            with(webViewModel) {
                this.ncode = ncode
                this.page = page
                // Only bookmarked novels have updateNovelDateTime run when the screen is created.
                if (novel.isBookmark.get()) {
                    updateNovelDateTime()
                }
                updateWebUrl()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag that saveNovelReadPage sets, each time the fragment returns to the
        // foreground.
        webViewModel.isSaving = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.loadingView.rootView.isVisible = true
        // Collection follows the view lifecycle, so a recreated view subscribes again and, since
        // url is a StateFlow, at once loads the latest URL.
        webViewModel.url
            .onEach { binding.webView.loadUrl(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = NovelDetailWebViewClient(this@NovelDetailWebFragment)
        }
    }

    companion object
}
