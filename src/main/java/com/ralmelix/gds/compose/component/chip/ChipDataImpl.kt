/*
 * Resolves every visual token of a chip from a ChipStyle by branching on its concrete type:
 * typography, minimum height, paddings, thumbnail metrics, borders, shape, colors and overlay.
 * Optional styles pick fixed values by their ChipSize token, and thumbnail styles pick theirs by
 * OptionChipSize. Custom and variant styles use the values they carry and fall back to shared
 * defaults when a field is null. The object holds no state, so each result depends only on the
 * style passed in and the theme tokens read from GDSColors and AuctionTypography. Two getters are
 * not composable and return constants.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chipdata.ChipStyleData
import gds.theme.GDSColors
import gds.theme.AuctionTypography
import com.ralmelix.gds.compose.component.chip.ChipStyle.ChipVariant.BasicThumbnail
import com.ralmelix.gds.compose.component.chip.ChipStyle.ChipVariant.BasicThumbnail.OptionChipSize

object ChipDataImpl : ChipStyleData {
    @Composable
    override fun textStyle(style: ChipStyle): TextStyle {
        // Optional is matched before the else branch so its size token can choose the typography:
        // Small yields labelStyle(false) and Basic yields overlineStyle(false), the same style
        // every other case falls back to.
        return when (style) {
            is ChipStyle.Optional -> when (style.optionChipSizeToken) {
                ChipSize.Small -> AuctionTypography.labelStyle(false)
                ChipSize.Basic -> AuctionTypography.overlineStyle(false)
            }

            is ChipStyle.Custom -> style.textStyle ?: AuctionTypography.overlineStyle(false)
            else -> AuctionTypography.overlineStyle(false)
        }
    }

    @Composable
    override fun minHeight(style: ChipStyle): Dp {
        return when (style) {
            is ChipStyle.Optional -> when (style.optionChipSizeToken) {
                // Because these inner when expressions have no else branch, adding a new ChipSize
                // value fails compilation until every method here handles it.
                ChipSize.Small -> 32.dp
                ChipSize.Basic -> 36.dp
            }

            is ChipStyle.Custom -> style.minHeight ?: 36.dp
            is BasicThumbnail -> when (style.optionChipSizeToken) {
                // The heights line up with the thumbnail metrics below: a Basic thumbnail of 28.dp
                // plus 4.dp image padding above and below gives 36.dp, and a Large one gives 32 +
                // 8 = 40.dp.
                OptionChipSize.Basic -> 36.dp
                OptionChipSize.Large -> 40.dp
            }

            else -> 36.dp
        }
    }

    @Composable
    override fun contentPadding(style: ChipStyle): PaddingValues {
        // Thumbnail chips get zero content padding, so their spacing comes only from
        // thumbnailImagePadding and labelEndPadding. Other styles default to 16.dp horizontal and
        // 8.dp vertical, and Optional Small narrows the horizontal padding to 12.dp.
        return when (style) {
            is ChipStyle.Optional -> when (style.optionChipSizeToken) {
                ChipSize.Small -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                ChipSize.Basic -> PaddingValues(horizontal = 16.dp, vertical = 8.dp)
            }

            is ChipStyle.Custom -> style.contentPadding ?: PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp
            )

            is BasicThumbnail -> PaddingValues(0.dp)
            else -> PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        }
    }

    @Composable
    override fun thumbnailSize(style: ChipStyle): Dp {
        // Only thumbnail styles get a nonzero size, 28.dp or 32.dp depending on their size token;
        // every other style yields 0.dp.
        return when (style) {
            is BasicThumbnail -> when (style.optionChipSizeToken) {
                OptionChipSize.Basic -> 28.dp
                OptionChipSize.Large -> 32.dp
            }
            else -> 0.dp
        }
    }

    @Composable
    override fun labelEndPadding(style: ChipStyle): Dp {
        // This 16.dp gap after the label stands in for the horizontal content padding that
        // thumbnail chips set to zero.
        return if (style is BasicThumbnail) 16.dp else 0.dp
    }

    @Composable
    override fun borders(style: ChipStyle): ChipBorder {
        return when (style) {
            is ChipStyle.ChipVariant -> style.borders ?: ChipBorder(
                borderColor = GDSColors.gray300(),
                selectedBorderColor = GDSColors.green500(),
                disabledBorderColor = GDSColors.gray300().copy(alpha = 0.4f),
                borderWidth = 1.dp,
                selectedBorderWidth = 1.dp
            )

            is ChipStyle.Optional -> ChipBorder(
                borderColor = GDSColors.gray300(),
                selectedBorderColor = GDSColors.green500(),
                disabledBorderColor = GDSColors.gray300().copy(alpha = 0.4f),
                borderWidth = 1.dp,
                selectedBorderWidth = 1.dp
            )

            is ChipStyle.Curation -> ChipBorder(
                borderColor = GDSColors.blue500(),
                selectedBorderColor = GDSColors.blue700(),
                disabledBorderColor = GDSColors.blue500().copy(alpha = 0.4f),
                borderWidth = 1.dp,
                selectedBorderWidth = 1.dp
            )

            is ChipStyle.Custom -> style.borders ?: ChipBorder(
                borderColor = GDSColors.gray300(),
                selectedBorderColor = GDSColors.green500(),
                disabledBorderColor = GDSColors.gray300().copy(alpha = 0.4f),
                borderWidth = 1.dp,
                selectedBorderWidth = 1.dp
            )
        }
    }

    /**
     * This getter is not composable, so it can be read outside composition; it returns a 16.dp
     * start inset with zero on the other sides.
     */
    override fun getMinPadding(): PaddingValues {
        return PaddingValues(start = 16.dp)
    }

    @Composable
    override fun shape(style: ChipStyle): RoundedCornerShape {
        // RoundedCornerShape(100) uses the percent overload, so 100% corners give fully rounded
        // pill ends; only Optional chips use a fixed 6.dp corner radius.
        return when (style) {
            is ChipStyle.Optional -> RoundedCornerShape(6.dp)
            is ChipStyle.Custom -> style.shape ?: RoundedCornerShape(100)
            else -> RoundedCornerShape(100)
        }
    }

    /**
     * A fixed 160.dp that does not vary with any ChipStyle.
     */
    override fun getDefaultHeight(): Dp {
        return 160.dp
    }

    @Composable
    override fun thumbnailImagePadding(style: ChipStyle): Dp {
        return if (style is BasicThumbnail) 4.dp else 0.dp
    }

    @Composable
    override fun colors(style: ChipStyle): ChipColors {
        return when (style) {
            is ChipStyle.ChipVariant -> style.colors ?: ChipColors(
                containerColor = GDSColors.white(),
                selectedContainerColor = GDSColors.green500(),
                disabledContainerColor = GDSColors.white().copy(alpha = 0.4f),
                labelColor = GDSColors.gray900(),
                selectedLabelColor = GDSColors.white(),
                disabledLabelColor = GDSColors.gray900().copy(alpha = 0.4f)
            )

            is ChipStyle.Curation -> ChipColors(
                containerColor = GDSColors.blue500(),
                selectedContainerColor = GDSColors.blue700(),
                disabledContainerColor = GDSColors.blue500().copy(alpha = 0.4f),
                labelColor = GDSColors.white(),
                selectedLabelColor = GDSColors.white(),
                disabledLabelColor = GDSColors.white().copy(alpha = 0.4f)
            )

            is ChipStyle.Optional -> ChipColors(
                containerColor = GDSColors.white(),
                selectedContainerColor = GDSColors.white(),
                disabledContainerColor = GDSColors.white().copy(alpha = 0.4f),
                labelColor = GDSColors.gray900(),
                selectedLabelColor = GDSColors.gray900(),
                disabledLabelColor = GDSColors.gray900().copy(alpha = 0.4f)
            )

            is ChipStyle.Custom -> style.colors ?: ChipColors(
                containerColor = GDSColors.white(),
                selectedContainerColor = GDSColors.green500(),
                disabledContainerColor = GDSColors.white().copy(alpha = 0.4f),
                labelColor = GDSColors.gray900(),
                selectedLabelColor = GDSColors.white(),
                disabledLabelColor = GDSColors.gray900().copy(alpha = 0.4f)
            )
        }
    }

    @Composable
    override fun thumbnailOverlayColor(style: ChipStyle): Color {
        // copy(0.4f) sets the alpha, giving black at 40% opacity for thumbnail styles; other
        // styles get Color.Unspecified rather than a transparent color.
        return if (style is BasicThumbnail) GDSColors.black().copy(0.4f) else Color.Unspecified
    }
}
