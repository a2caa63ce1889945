package state

import androidx.annotation.StringRes
import com.galsara.naroreader.R

/**
 * State of a screen that loads a list or a page: Loading, Success with the data, or Failure with
 * the string resource of the message to show. Error is a Failure with the default message.
 */
sealed class RankingState<out T> {

    object Loading : RankingState<Nothing>()

    class Success<out T>(@JvmField val data: T) : RankingState<T>()

    open class Failure(
        @JvmField @StringRes val messageId: Int = R.string.connection_error_message
    ) : RankingState<Nothing>()

    class Error : Failure()
}
