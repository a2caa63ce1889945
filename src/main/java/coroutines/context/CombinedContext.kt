/*
 * Implements a coroutine context as an immutable linked chain in which each link holds one element
 * plus the context to its left. fold visits the left side first, so elements come out in the order
 * they were added. get walks from the outermost link inward and returns the first element with a
 * matching key. minusKey rebuilds only the links in front of the removed element and returns the
 * same instance when the key is absent.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
	val element: Element,
	val left: CoroutineContext
) : CoroutineContext, Serializable {
	override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
		return operation(left.fold(initial, operation), element)
	}

	override fun <E : Element> get(key: Key<E>): E? {
		var cur = this
		while (true) {
			cur.element[key]?.let { return it }
			val next = cur.left
			if (next is CombinedContext) {
				cur = next
			} else {
				return next[key]
			}
		}
	}

	// Number of elements in the chain; the innermost link holds two
	private fun size(): Int {
		var cur = this
		var size = 2

		while (true) {
			cur = cur.left as? CombinedContext ?: return size
			++size
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is CombinedContext) {
			return false
		} else if (other.size() == this.size()) {
			// Every element of this context must be present in other
			var cur = this

			while (true) {
				if (other[cur.element.key] != cur.element) {
					return false
				}

				val next = cur.left
				if (next !is CombinedContext) {
					// The innermost left is assumed to be an element, because minusKey never
					// leaves EmptyCoroutineContext as a left.
					val last = next as Element
					return other[last.key] == last
				}

				cur = next
			}
		} else {
			return false
		}
	}

	override fun hashCode(): Int {
		// Recursing through left sums all element hashes, so two equal contexts built in different
		// orders hash the same.
		return this.left.hashCode() + this.element.hashCode()
	}

	override fun minusKey(key: Key<*>): CoroutineContext {
		var result: CoroutineContext = this
		if (element.get(key) != null) {
			result = left
		} else {
			val newLeft = left.minusKey(key)
			// An identical left means the key was absent, so the existing chain is reused.
			if (newLeft === left) {
				result = this
			} else {
				result = if (newLeft === EmptyCoroutineContext) element else CombinedContext(
					element,
					newLeft
				)
			}
		}

		return result
	}

	override fun toString(): String {
		// Elements A then B print as "[A, B]".
		return "[" + this.fold("") { acc, element ->
			if (acc.isEmpty()) element.toString() else "$acc, $element"
		} + "]"
	}
}
