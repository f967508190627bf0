package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's Compose screens.
 */
object AppColors {
    /**
     * Secondary text and its icons (seller label, origin line).
     */
    val subText = Color(0xFF757575)
}
