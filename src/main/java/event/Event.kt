/*
 * A single mutable flag decides whether the wrapped content is still there; nothing resets it.
 */
package event

/**
 * Wraps a value sent through LiveData so that it is handled once: getContentIfNotHandled returns
 * the content on the first call and null on every later one.
 */
open class Event<out T>(private val content: T) {

    /**
     * Shared by all observers of one object: only the first reader gets the content, so send again
     * by posting a new Event.
     */
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }
}
