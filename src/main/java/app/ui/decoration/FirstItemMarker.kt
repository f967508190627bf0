package app.ui.decoration

/**
 * A list item that can start its group: the grid decoration gives it the first item's top margin
 * even when it is not at the start of the list.
 */
interface FirstItemMarker {

    fun isFirstItem(): Boolean
}
