/*
 * Defines a sheet model exposing a base header, with a draggable implementation.
 */
package display

interface DraggableHeader: SheetModel {
    val baseHeader: Snippet

    data class Draggable(
        override val baseHeader: Snippet.Default = Snippet.Default(),
    ) : DraggableHeader
}
