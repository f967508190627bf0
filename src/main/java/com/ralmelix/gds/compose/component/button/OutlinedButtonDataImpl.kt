/*
 * Supplies outlined-button styling from a ButtonSize: shape, padding and text style are picked per
 * size, using the CustomSize fields when they are non-null and otherwise falling back to defaults.
 * The colors are a fixed white container with gray900 content. The border is built from the
 * enabled flag. Disabled colors and borders keep the same colors at 40% alpha.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.ButtonStyleProvider
import gds.theme.GDSColors
import gds.theme.AuctionTypography

/**
 * Holds no state of its own. Each call derives its result only from its arguments and the theme
 * colors and typography.
 */
object OutlinedButtonDataImpl : ButtonStyleProvider {
    // 버튼 크기별 모양 딱히 특별한게 없으면, custom으로 처리
    @Composable
    override fun getShape(size: ButtonSize): RoundedCornerShape = when (size) {
        is ButtonSize.CustomSize -> size.radius ?: RoundedCornerShape(0.dp)
        else -> RoundedCornerShape(0.dp)
    }

    // 버튼 크기별 padding 정의
    @Composable
    override fun getPadding(size: ButtonSize): PaddingValues = when (size) {
        is ButtonSize.XLargeSize -> PaddingValues(horizontal = 16.dp, vertical = 13.dp)
        is ButtonSize.LargeSize -> PaddingValues(horizontal = 16.dp, vertical = 11.dp)
        is ButtonSize.MediumSize -> PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        is ButtonSize.SmallSize -> PaddingValues(horizontal = 8.dp, vertical = 8.dp)
        is ButtonSize.TinySize -> PaddingValues(horizontal = 8.dp, vertical = 6.dp)
        is ButtonSize.CustomSize -> size.contentPadding ?: PaddingValues(horizontal = 16.dp, vertical = 11.dp)
    }

    // 버튼 크기별 TextStyle 정의
    @Composable
    override fun getTextStyle(size: ButtonSize): TextStyle = when (size) {
        is ButtonSize.XLargeSize -> AuctionTypography.hintStyle()
        is ButtonSize.LargeSize -> AuctionTypography.hintStyle()
        is ButtonSize.MediumSize -> AuctionTypography.overlineStyle(false)
        is ButtonSize.SmallSize -> AuctionTypography.labelStyle(false)
        is ButtonSize.TinySize -> AuctionTypography.labelStyle(false)
        is ButtonSize.CustomSize -> size.textStyle ?: AuctionTypography.hintStyle()
    }

    // 버튼 색상 정의 (비활성 상태는 40% 투명도)
    @Composable
    override fun getColors(): ContainerColors = ContainerColors(
        containerColor = GDSColors.white(),
        contentColor = GDSColors.gray900(),
        disabledContainerColor = GDSColors.white().copy(alpha = 0.4f),
        disabledContentColor = GDSColors.gray900().copy(alpha = 0.4f)
    )

    /**
     * Wraps the stroke in State through rememberUpdatedState, so the remembered holder keeps its
     * identity across recompositions while its value follows the latest enabled, color and width.
     * Example: enabled=false with width 1.dp and a black color gives a 1.dp stroke in black at
     * alpha 0.4.
     */
    @Composable
    override fun getBorderStroke(
        enabled: Boolean,
        color: Color,
        width: Dp
    ): State<BorderStroke> {
        return rememberUpdatedState(
            if(enabled) {
                BorderStroke(width, color)
        } else {
            // Only the alpha changes when the button is disabled. The width stays the same, so the
            // button's size does not change when it toggles.
            BorderStroke(width, color.copy(alpha = 0.4f))
        }
        )
    }
}
