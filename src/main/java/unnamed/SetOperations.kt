/*
 * Extension helpers return new LinkedHashSets sized for the result, so the receiver is never
 * modified. Iteration order is kept, and plusElement appends a new element at the end.
 * minusElement drops only the first equal element and still returns a copy when nothing matches.
 */
package unnamed

import java.util.LinkedHashSet

public open class SetOperations : BaseSetOperations() {
    public companion object {
        @JvmStatic
        public fun <T> Set<T>.plusElement(element: T): Set<T> {
            val result = LinkedHashSet<T>(HashCapacity.forSize(size + 1))
            result.addAll(this)
            result.add(element)
            return result
        }

        @JvmStatic
        public fun <T> Set<T>.minusElement(element: T): Set<T> {
            val result = LinkedHashSet<T>(HashCapacity.forSize(size))
            var removed = false
            forEach { e ->
                if (removed || e != element) {
                    result.add(e)
                } else {
                    removed = true
                }
            }
            return result
        }
    }
}
