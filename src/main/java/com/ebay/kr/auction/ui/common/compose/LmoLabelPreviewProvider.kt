/*
 * Supplies one sample ModuleTitleHeaderData, with a main title, subtitle and button text, to
 * Compose previews.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class LmoLabelPreviewProvider : PreviewParameterProvider<ModuleTitleHeaderData> {
    /**
     * The sequence holds a single value, so a preview using it renders once.
     */
    override val values: Sequence<ModuleTitleHeaderData> = sequenceOf(
        ModuleTitleHeaderData(
            mainTitle = "최고로 잘 나가는",
            subTitle = "스마일배송 Best",
            buttonText = "전체보기"
        )
    )
}
