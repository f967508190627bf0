/*
 * Generic interface with no members, holding only the nested empty class EmptyHolder.
 */
package markers

interface GenericHolder<T> {
    class EmptyHolder
}
