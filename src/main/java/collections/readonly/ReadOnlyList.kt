/*
 * Wraps a list behind ImmutableList by forwarding every call to it, so nothing is copied and
 * changes to the wrapped list show through.
 */
package collections.readonly

import kotlinx.collections.immutable.ImmutableList

class ReadOnlyList<out E>(private val impl: List<out E>) : ImmutableList<E> {
    override val size: Int
        get() = impl.size

    override fun isEmpty(): Boolean = impl.isEmpty()

    override fun contains(element: @UnsafeVariance E) = impl.contains(element)

    override fun containsAll(elements: Collection<@UnsafeVariance E>) = impl.containsAll(elements)

    override fun get(index: Int) = impl.get(index)

    override fun indexOf(element: @UnsafeVariance E): Int = impl.indexOf(element)

    override fun lastIndexOf(element: @UnsafeVariance E): Int = impl.lastIndexOf(element)

    override fun iterator() = impl.iterator()

    override fun listIterator() = impl.listIterator()

    override fun listIterator(index: Int) = impl.listIterator(index)

    /**
     * Wraps the wrapped list's own subList view, keeping the ImmutableList type; over [a, b, c],
     * subList(1, 3) reads [b, c] from the same backing list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> =
        ReadOnlyList(impl.subList(fromIndex, toIndex))

    /**
     * Equality comes from the wrapped list, so any list with the same elements in order compares
     * equal.
     */
    override fun equals(other: Any?): Boolean = impl.equals(other)

    override fun hashCode(): Int = impl.hashCode()

    override fun toString(): String {
        return impl.toString()
    }
}
