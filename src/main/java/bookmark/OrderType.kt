/*
 * Bookmark list sort orders, each tied to the string resource the spinner shows for it.
 */
package bookmark

import androidx.annotation.StringRes
import com.galsara.naroreader.R

/**
 * Sort orders of the bookmark list, in the order of the sort spinner: by the novel's last update
 * on the site, by when it was bookmarked, by when it was last read. The name is what is stored.
 */
enum class OrderType(@StringRes val titleRes: Int) {
    /**
     * Because the name is what is stored, renaming a constant loses the saved choices that used
     * it.
     */
    NEW(R.string.order_type_new),
    ADDED(R.string.order_type_added),
    UPDATED(R.string.order_type_updated),
}
