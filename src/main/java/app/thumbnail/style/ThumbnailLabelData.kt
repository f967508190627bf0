/*
 * Contract for a label's look: a fixed shape plus a background color that must be read inside a
 * composable.
 */
package app.thumbnail.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ThumbnailLabelData {
    val shape: RoundedCornerShape
    val backgroundColor: Color @Composable get
}
