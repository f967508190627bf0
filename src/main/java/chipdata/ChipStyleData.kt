package chipdata

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.component.chip.ChipBorder
import com.ralmelix.gds.compose.component.chip.ChipColors
import com.ralmelix.gds.compose.component.chip.ChipStyle

/**
 * Size, spacing, shape and color tokens of a chip, per [ChipStyle].
 */
interface ChipStyleData {

    @Composable
    fun textStyle(style: ChipStyle): TextStyle

    @Composable
    fun minHeight(style: ChipStyle): Dp

    @Composable
    fun contentPadding(style: ChipStyle): PaddingValues

    @Composable
    fun thumbnailSize(style: ChipStyle): Dp

    @Composable
    fun labelEndPadding(style: ChipStyle): Dp

    @Composable
    fun borders(style: ChipStyle): ChipBorder

    fun getMinPadding(): PaddingValues

    @Composable
    fun shape(style: ChipStyle): RoundedCornerShape

    fun getDefaultHeight(): Dp

    @Composable
    fun thumbnailImagePadding(style: ChipStyle): Dp

    @Composable
    fun colors(style: ChipStyle): ChipColors

    @Composable
    fun thumbnailOverlayColor(style: ChipStyle): Color
}
