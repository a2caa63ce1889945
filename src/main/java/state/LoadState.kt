/*
 * Sealed, so a when over LoadState can cover Loading, Success and Failure, with Error among the
 * Failures, without an else branch.
 */
package state

import androidx.annotation.StringRes
import com.galsara.naroreader.R

/**
 * State of a screen that loads a list or a page: Loading, Success with the data, or Failure with
 * the string resource of the message to show. Error is a Failure with the default message.
 */
sealed class LoadState<out T> {

    /**
     * Typed with Nothing, so covariance lets Loading, and Failure below, stand for a LoadState of
     * any T.
     */
    object Loading : LoadState<Nothing>()

    class Success<out T>(@JvmField val data: T) : LoadState<T>()

    open class Failure(
        @JvmField @StringRes val messageId: Int = R.string.connection_error_message
    ) : LoadState<Nothing>()

    /**
     * Error is a Failure subtype, so a branch on Failure also catches it; test Error first if it
     * needs its own handling.
     */
    class Error : Failure()
}
