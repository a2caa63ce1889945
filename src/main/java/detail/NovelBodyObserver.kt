/*
 * Observer of the episode body's load state that switches the loading, error and body views. On
 * Success it rebuilds the list's layout manager and adapter for the current writing direction.
 */
package detail

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.NovelBody
import app.novel.detail.NovelBodyAdapter
import app.novel.detail.NovelDetailAdapter
import com.galsara.naroreader.data.local.DisplayFormatType
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment
import state.LoadState

/**
 * Shows the episode body state: the loading view, the connection error with its retry button, or
 * the body's lines. Horizontal writing lists them top to bottom (NovelDetailAdapter); vertical
 * writing lays its columns from right to left (NovelBodyAdapter).
 */
class NovelBodyObserver(private val fragment: NovelDetailFragment) : Observer<LoadState<NovelBody>> {
    override fun onChanged(value: LoadState<NovelBody>) {
        val binding = fragment.binding
        // At most one of the three views is visible at a time.
        binding.animationLoadingBinding.rootView.isVisible = value is LoadState.Loading
        binding.connectionErrorBinding.root.isVisible = value is LoadState.Failure
        binding.bodyRecycler.isVisible = value is LoadState.Success
        // On any other state the previous adapter stays attached, only hidden.
        if (value !is LoadState.Success) return
        val viewModel = fragment.bodyViewModel
        // The display format is read once per Success, when the body arrives.
        val vertical = fragment.novelViewModel.mutableDisplayFormat.value == DisplayFormatType.VERTICAL
        // In the horizontal case the reverse layout puts the first column at the right edge, so
        // the columns read right to left.
        binding.bodyRecycler.layoutManager = LinearLayoutManager(
            fragment.requireContext(),
            if (vertical) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            vertical
        )
        // A new layout manager and adapter on each Success start the list again from its first
        // item.
        binding.bodyRecycler.adapter = if (vertical) {
            NovelBodyAdapter(value.data, viewModel.maxPage, fragment.novelViewModel)
        } else {
            NovelDetailAdapter(value.data, viewModel.maxPage, fragment.novelViewModel, viewModel)
        }
    }
}
