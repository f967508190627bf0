/*
 * Thumbnail width is one of two cases: fill the available width, or use a fixed Dp width.
 */
package app.thumbnail.style

import androidx.compose.ui.unit.Dp

sealed class ThumbnailSize {
    data object FillMaxWidth : ThumbnailSize()
    data class Width(val dpSize: Dp) : ThumbnailSize()
}
