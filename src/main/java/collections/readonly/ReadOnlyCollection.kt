/*
 * Wraps a collection behind ImmutableCollection, forwarding size, lookups, iteration, equality,
 * hashing and text to it without copying, so later changes to it show through.
 */
package collections.readonly

import kotlinx.collections.immutable.ImmutableCollection

open class ReadOnlyCollection<out E>(private val impl: Collection<E>) : ImmutableCollection<E> {
    /**
     * Members are final, so subclasses such as ReadOnlySet keep this forwarding.
     */
    final override val size: Int get() = impl.size

    final override fun isEmpty(): Boolean = impl.isEmpty()

    final override fun contains(element: @UnsafeVariance E) = impl.contains(element)

    final override fun containsAll(elements: Collection<@UnsafeVariance E>) = impl.containsAll(elements)

    final override fun iterator() = impl.iterator()

    final override fun equals(other: Any?): Boolean = impl.equals(other)

    final override fun hashCode(): Int = impl.hashCode()

    final override fun toString(): String {
        return impl.toString()
    }
}
