/*
 * NavArgs for the novel list, rebuilt from a navigation Bundle by fromBundle. A missing key simply
 * becomes null, so no argument is required.
 */
package app.novel.list

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galsara.naroreader.data.model.Novel

/**
 * Arguments of the novel list: the search word and novel type of a search, or the novel whose
 * writer's works are listed. Each may be missing or null.
 */
data class NovelListFragmentArgs(
    @JvmField val word: String? = null,
    @JvmField val type: String? = null,
    @JvmField val novel: Novel? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NovelListFragmentArgs {
            // The class loader is set so that the Parcelable novel can be unmarshalled with the
            // app's Novel class.
            bundle.classLoader = NovelListFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return NovelListFragmentArgs(bundle.getString("word"), bundle.getString("type"), bundle.getParcelable("novel"))
        }
    }
}
