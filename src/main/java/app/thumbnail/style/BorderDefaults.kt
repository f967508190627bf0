/*
 * Shared border styling constants: a faint black overlay at 4% alpha, a border color at 5% alpha,
 * and a 1 dp width.
 */
package app.thumbnail.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderDefaults {
    val overlayColor = Color.Black.copy(alpha = 0.04f)
    val borderColor = Color.Black.copy(alpha = 0.05f)
    val borderWidth = 1.dp
}
