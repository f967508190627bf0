/*
 * Declares what a chip styling implementation must supply. Each composable getter derives one
 * visual attribute from the given chip style, such as text style, sizes, padding, colors, shape or
 * border. Being composable lets an implementation read composition state.
 */
package chipstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.compose.component.chip.ChipStyle as Chip
import com.ralmelix.gds.compose.component.chip.ChipBorder
import com.ralmelix.gds.compose.component.chip.ChipColors

interface ChipStyle {

    @Composable
    fun getTextStyle(chip: Chip): TextStyle

    @Composable
    fun getIconSize(chip: Chip): Float

    @Composable
    fun getContentPadding(chip: Chip): PaddingValues

    @Composable
    fun getHorizontalSpacing(chip: Chip): Float

    @Composable
    fun getBorderWidth(chip: Chip): Float

    @Composable
    fun getColors(chip: Chip): ChipColors

    @Composable
    fun getShape(chip: Chip): RoundedCornerShape

    /**
     * Unlike the other getters, this one and getMinPadding take no chip and are not composable. So
     * they give one value for every chip and can be called outside composition.
     */
    fun getDefaultHeight(): Float

    fun getMinPadding(): PaddingValues

    @Composable
    fun getIconPadding(chip: Chip): Float

    @Composable
    fun getBorder(chip: Chip): ChipBorder

    @Composable
    fun getBackgroundColor(chip: Chip): Long
}
