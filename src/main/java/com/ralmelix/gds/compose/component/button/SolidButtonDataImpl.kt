/*
 * Supplies solid-button styling: shape, padding and text style follow the same per-size tables as
 * the outlined variant, using the CustomSize fields when they are non-null. The colors depend on a
 * ButtonColorStyle. Primary maps to a red500 container with white content, with disabled variants
 * at 40% alpha. Custom uses its own ContainerColors, or DefaultButtonData.defaultColors when none
 * were given.
 */
package com.ralmelix.gds.compose.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.button.style.ButtonSize
import app.button.style.ButtonStyleSource
import app.button.style.DefaultButtonData
import gds.theme.GDSColors
import gds.theme.AuctionTypography

/**
 * Example: a CustomSize with a null contentPadding resolves to 16.dp horizontal and 11.dp
 * vertical, the same as LargeSize. ButtonColorStyle.Custom() with no colors resolves to
 * DefaultButtonData.defaultColors. The when over ButtonColorStyle needs no else branch because the
 * interface is sealed and has only Primary and Custom.
 */
object SolidButtonDataImpl : ButtonStyleSource {
    // 버튼 크기별 모양 딱히 특별한게 없으면, custom으로 처리
    @Composable
    override fun getShape(size: ButtonSize): RoundedCornerShape = when (size) {
        is ButtonSize.CustomSize -> size.radius ?: RoundedCornerShape(0.dp) // 커스텀 타입일 경우, radius 필드 가져온다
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
        is ButtonSize.CustomSize -> size.contentPadding ?: PaddingValues(horizontal = 16.dp, vertical = 11.dp) // 커스텀 타입일 경우, contentPadding 값이 없으면 기본값 넣어준다.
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

    // 컬러 스타일별 버튼 색상 정의
    @Composable
    override fun getColors(colorStyle: ButtonColorStyle): ContainerColors = when (colorStyle) {
        is ButtonColorStyle.Primary -> ContainerColors(
            containerColor = GDSColors.red500(),
            contentColor = GDSColors.white(),
            disabledContainerColor = GDSColors.red500().copy(alpha = 0.4f),
            disabledContentColor = GDSColors.white().copy(alpha = 0.4f),
        )

        is ButtonColorStyle.Custom -> colorStyle.getColors() ?: DefaultButtonData.defaultColors
    }
}
