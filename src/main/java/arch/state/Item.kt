/*
 * Generic marker interface with no members, parameterized by item type.
 */
package arch.state

interface Item<T>
