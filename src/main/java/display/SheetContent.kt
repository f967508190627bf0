/*
 * Models what a sheet shows as a closed hierarchy of body and header variants. Body variants carry
 * a title, an optional description and up to two optional buttons. One body variant also carries
 * an optional image with its position and description. Header variants are either fixed, with an
 * initial height and a snippet header, or draggable. Because the hierarchy is sealed, a when over
 * these types can cover every case without an else branch.
 */
package display

import androidx.compose.runtime.Stable

@Stable
sealed interface SheetContent {
    sealed interface SheetBody : SheetContent {
        val title: String
        val description: String?
        val primaryButton: NudgingButtonData?
        val secondaryButton: NudgingButtonData?

        data class Default(
            override val title: String,
            override val description: String?,
            override val primaryButton: NudgingButtonData?,
            override val secondaryButton: NudgingButtonData?,
        ) : SheetBody

        data class IncludeImage(
            override val title: String,
            override val description: String?,
            val imageUrl: String?,
            val imagePos: ImagePosition = ImagePosition.TOP,
            val imageDescription: String?,
            override val primaryButton: NudgingButtonData?,
            override val secondaryButton: NudgingButtonData?,
        ) : SheetBody
    }

    sealed interface SheetHeader : SheetContent {
        /**
         * Without arguments this gives a half-height sheet with a default snippet title header.
         */
        data class FixedSheet(
            val initHeight: SheetHeight = SheetHeight.HALF,
            val titleHeaderType: Snippet = Snippet.Default(),
        ) : SheetHeader

        data class DraggableSheet(
            val titleHeaderType: DraggableHeader = DraggableHeader.Draggable(),
        ) : SheetHeader

    }
}
