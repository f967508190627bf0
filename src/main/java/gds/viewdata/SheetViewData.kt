/*
 * Sheet settings that default to Fixed, plus a content interface and the listener callback that
 * content reports through.
 */
package gds.viewdata

data class SheetViewData(
        val type: SheetType = SheetType.Fixed,
) {

    interface SheetContent {
        fun destroyContent()

        fun setContentListener(listener: ContentListener?)
    }

    interface ContentListener {
        fun onContentEvent()
    }

    enum class SheetType {
        Fixed,
        Draggable
    }
}
