/*
 * Maps a ButtonSize or ButtonTrailing to the shape, padding, dimensions, text style and icon
 * resource of a text button, as a stateless singleton implementing ButtonSizeProvider. Only
 * CustomSize supplies its own radius, padding and text style. LargeSize and SmallSize get fixed
 * values here. Any other size falls back to a zero shape and padding and null dimensions, and
 * getting its text style throws.
 */
package com.ralmelix.gds.compose.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.ButtonSizeProvider
import com.ralmelix.gds.GdsResources
import gds.theme.AuctionTypography

/**
 * 버튼 크기 및 텍스트 모양 데이터를 제공받기 위한 디자인 맵 구현체.
 */
internal object TextButtonDataImpl : ButtonSizeProvider {
    /**
     * Non-custom sizes fall through to null, so the elvis gives a square 0.dp shape.
     */
    @Composable
    override fun getShape(size: ButtonSize): RoundedCornerShape =
        when (size) {
            is ButtonSize.CustomSize -> size.radius
            else -> null
        } ?: RoundedCornerShape(0.dp)

    @Composable
    override fun getPadding(size: ButtonSize): PaddingValues =
        when (size) {
            is ButtonSize.CustomSize -> size.contentPadding
            else -> null
        } ?: PaddingValues(0.dp)

    /**
     * Only LargeSize (16.dp, 16.dp) and SmallSize (12.dp, 12.dp) have fixed dimensions; every
     * other size, CustomSize included, returns null.
     */
    @Composable
    override fun getSize(size: ButtonSize): Pair<Dp, Dp>? =
        when (size) {
            is ButtonSize.LargeSize -> Pair(16.dp, 16.dp)
            is ButtonSize.SmallSize -> Pair(12.dp, 12.dp)
            else -> null
        }

    /**
     * Sizes other than CustomSize, LargeSize and SmallSize throw IllegalArgumentException. A
     * CustomSize without its own textStyle gets body14GR, the same style as an unselected
     * LargeSize.
     */
    @Composable
    override fun getTextStyle(size: ButtonSize, selected: Boolean): TextStyle =
        when (size) {
            is ButtonSize.CustomSize -> size.textStyle ?: AuctionTypography.body14GR()
            is ButtonSize.LargeSize ->
                if (selected) AuctionTypography.overlineStyle(false)
                else AuctionTypography.body14GR()
            is ButtonSize.SmallSize ->
                if (selected) {
                    AuctionTypography.labelStyle(false)
                } else {
                    AuctionTypography.toTextStyle(roundDp = false, styleRes = GdsResources.StyleRes.Detail_12_SR)
                }
            else -> throw IllegalArgumentException("Not supported type in ActionButton")
        }

    /**
     * Only Right and Down map to a chevron; Custom and UnderLine get null.
     */
    @DrawableRes
    @Composable
    override fun getIconResId(trailing: ButtonTrailing): Int? =
        when (trailing) {
            is ButtonTrailing.Right -> GdsResources.DrawableRes.gds_chevron_right
            is ButtonTrailing.Down -> GdsResources.DrawableRes.gds_chevron_down
            else -> null
        }
}
