/*
 * Provides button styling read during composition: per-size shape, padding and text style, plus
 * colors and a border that depends on enabled state, color and width.
 */
package app.button.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.component.button.ContainerColors

interface ButtonStyleProvider {
    @Composable
    fun getShape(size: ButtonSize): RoundedCornerShape

    @Composable
    fun getPadding(size: ButtonSize): PaddingValues

    /**
     * Unlike ButtonSizeProvider, the text style depends only on size, with no bold flag.
     */
    @Composable
    fun getTextStyle(size: ButtonSize): TextStyle

    @Composable
    fun getColors(): ContainerColors

    /**
     * The border comes back as State, so readers observe changes tied to enabled.
     */
    @Composable
    fun getBorderStroke(
        enabled: Boolean, color: Color, width: Dp
    ): State<BorderStroke>
}
