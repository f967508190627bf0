/*
 * Label style with square corners and a red background from the theme. Because the color getter is
 * composable, it can only be read during composition.
 */
package app.thumbnail.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import gds.theme.GDSColors

object ThumbnailLabelDataImpl : ThumbnailLabelData {
    override val shape: RoundedCornerShape
        get() = RoundedCornerShape(0.dp)

    /**
     * The getter runs on each read, so the color follows the theme's current value.
     */
    override val backgroundColor: Color
        @Composable get() = GDSColors.red500()
}
