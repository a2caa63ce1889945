/*
 * NavDirections whose arguments carry only the novel, as a Parcelable under "novel". A new Bundle
 * is built on each read, so changes made to a returned Bundle are not kept.
 */
package app.novel.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel

/**
 * Navigation from the novel list to a serial novel's episode table.
 */
data class ActionNovelListToNovelTable(val novel: Novel) : NavDirections {
    override val actionId: Int
        get() = R.id.action_novelListFragment_to_novelTableFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("novel", novel) }
}
