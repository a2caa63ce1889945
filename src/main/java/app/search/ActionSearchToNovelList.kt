/*
 * Navigation request from search to the novel list, carrying the search word, the novel type and a
 * novel, any of which may be null.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galsara.naroreader.R
import com.galsara.naroreader.data.model.Novel

/**
 * Navigation from the search screen to the novel list with the search word and novel type.
 */
data class ActionSearchToNovelList(val word: String?, val type: String?, val novel: Novel?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchFragment_to_novelListFragment

    /**
     * All three keys are always present, a null value included, and the Bundle is rebuilt on every
     * read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("word", word)
            putString("type", type)
            putParcelable("novel", novel)
        }
}
