package com.ralmelix.gds.compose.component.heading

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import gds.theme.AuctionTypography
import ui.heading.HeadingSize
import ui.heading.HeadingStyleProvider

/**
 * [ui.heading.HeadingStyleProvider] 인터페이스를 구현하는 클래스입니다.
 */
object HeadingDataImpl : HeadingStyleProvider {
    /**
     * [size]에 따른 [TextStyle]을 반환합니다.
     * [size]에 따라 다른 스타일을 적용합니다.
     * [HeadingSize.LARGE] : 20px, [HeadingSize.MEDIUM] : 18px, [HeadingSize.SMALL] : 16px
     */
    @Composable
    override fun resolveStyle(size: HeadingSize): TextStyle {
        // The when has no else branch, so adding a HeadingSize value will not compile until it
        // gets a style here.
        return when (size) {
            HeadingSize.LARGE -> AuctionTypography.heading20GB()

            HeadingSize.MEDIUM -> AuctionTypography.heading18GB()

            // SMALL takes a title style rather than a heading style.
            HeadingSize.SMALL -> AuctionTypography.title16GB()
        }
    }
}
