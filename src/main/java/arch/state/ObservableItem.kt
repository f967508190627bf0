/*
 * Item subtype that adds no members and marks observable items by type.
 */
package arch.state

interface ObservableItem<T> : Item<T>
