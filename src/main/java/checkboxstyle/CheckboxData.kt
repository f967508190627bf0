package checkboxstyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Corner shape, label text style and colors of the design-system checkbox.
 */
interface CheckboxData {
    val cornerShape: RoundedCornerShape

    @get:Composable
    val textStyle: TextStyle

    @Composable
    fun colors(type: CheckboxType): CheckboxColors
}
