/*
 * Observes one-shot Unit events and forwards each new one to the fragment's body view model, at
 * most once per event object.
 */
package detail

import androidx.lifecycle.Observer
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment
import event.Event

/** The retry button's event: fetches the episode body again. */
class RefreshObserver(private val fragment: NovelDetailFragment) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        // A consumed event yields null and returns early, so a value LiveData delivers again to a
        // new observer starts no second fetch.
        value.getContentIfNotHandled() ?: return
        fragment.bodyViewModel.fetchNovelBody()
    }
}
