/*
 * Defines the data that describes a price display as rows of mixed items: styled or plain text,
 * grouped texts and images. A CommonPriceUiBaseData holds the rows, each row holds
 * CommonPriceUiData items, and a text group nests further text items. Text content and colors can
 * be given as composable lambdas, so they are resolved only when called from composition.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import gds.theme.GDSColors

/**
 * 사용하는 모든 Data Class를 public으로 사용한다.
 */
@Immutable
interface CommonPriceUiData {

    /**
     * rowList may be null, which is distinct from an empty list.
     */
    @Immutable
    data class CommonPriceUiBaseData(
        val rowList: ImmutableList<CommonPriceRowInfo>?,
    )

    /**
     * Any CommonPriceUiData implementation can appear in uiDataList, including nested groups.
     */
    @Immutable
    data class CommonPriceRowInfo(
        val isFlowRow: Boolean,
        val uiDataList: ImmutableList<CommonPriceUiData>,
    )

    /**
     * A group accepts only text items, yet it is itself a CommonPriceUiData, so it can sit inside
     * a row beside images.
     */
    @Immutable
    data class CommonPriceWithCouponsTextGroupInfo(
        val uiDataList: ImmutableList<CommonPriceWithCouponsTextInfo>,
    ) : CommonPriceUiData

    /**
     * Every field has a default, so callers set only what applies. Both styledText and normalText
     * can be set.
     */
    @Immutable
    data class CommonPriceWithCouponsTextInfo(
        val styledText: (@Composable () -> AnnotatedString)? = null,
        val normalText: String? = null,
        @Deprecated("Use styledText or textColor instead")
        val colorType: TextColorType? = null,
        val textColor: (@Composable () -> Color)? = null,
        val isStrikethrough: Boolean = false,
        val isBold: Boolean = false,
        val textSize: Int? = null,
        val lineHeight: Int? = null,
        val isUseDp: Boolean = true,
        val visibleEndMargin: Int? = null,
        val visibleStartMargin: Int? = null,
        val isAlignedByBaseLine: Boolean = false,
        val maxLines: Int? = null,
        val accessibilityText: String? = null,
        val alignCenterVertically: Boolean = false,
    ) : CommonPriceUiData

    @Immutable
    data class CommonPriceWithCouponsImageInfo(
        val imageUrl: String? = null,
        val imageSizeType: ImageSizeType = ImageSizeType.W26H12,
        val startMarginDp: Int = 0,
        val endMarginDp: Int = 0,
    ) : CommonPriceUiData

    /**
     * Each color is a composable lambda, so the theme color is read when it is invoked during
     * composition.
     */
    @Immutable
    enum class TextColorType(val color: @Composable () -> Color) {
        Red({ GDSColors.red600() }), // 빨간색
        Gray({ GDSColors.gray600() }), // 회색
    }

    @Immutable
    enum class ImageSizeType(val width: Int, val height: Int) {
        W26H12(
            width = 26,
            height = 12,
        ),
        H14WrapContent(
            width = 0,
            height = 14,
        ),
    }
}
