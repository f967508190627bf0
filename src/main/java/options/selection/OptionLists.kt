/*
 * Appends when the index equals the size, replaces below it, and otherwise does nothing.
 */
package options.selection

fun <T> MutableList<T>.addOrSet(index: Int, element: T) {
    when {
        this.size == index -> this.add(element)
        this.size > index -> this[index] = element
    }
}
