/*
 * Sealed, Compose-stable root type that DraggableHeader extends.
 */
package display

import androidx.compose.runtime.Stable

@Stable
sealed interface SheetModel
