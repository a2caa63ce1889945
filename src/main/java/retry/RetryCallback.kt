/*
 * A single-method callback lets the error layout trigger a reload from whichever screen owns it.
 */
package retry

/**
 * Called by the retry button of the connection error layout.
 */
interface RetryCallback {
    fun retry()
}
