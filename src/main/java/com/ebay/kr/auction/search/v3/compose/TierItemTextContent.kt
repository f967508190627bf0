package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.compose.SearchResultPageItemCardModel.CustomsInfo
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringOrEmpty

/** 텍스트입니다. */
internal class TierItemTextContent(
    private val customsInfo: CustomsInfo,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Nothing is emitted when infoText is null. The tooltip title and content are converted
        // without passing enableHtmlTag.
        val textAnnotatedString = customsInfo.infoText?.toAnnotatedString(enableHtmlTag = true)
        textAnnotatedString?.let {
            InfoIconPopoverContent(
                text = it,
                annotatedStringTooltipTitle = customsInfo.tooltipTitleText.toAnnotatedStringOrEmpty(),
                annotatedStringTooltipText = customsInfo.tooltipContentText.toAnnotatedStringOrEmpty(),
            )
        }
    }
}
