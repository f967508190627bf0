package app.ui.decoration

/**
 * A list item that can end its group: the margin decorations give it the last item's bottom
 * margin even when it is not at the end of the list.
 */
interface LastItemMarker {

    fun isLastItem(): Boolean
}
