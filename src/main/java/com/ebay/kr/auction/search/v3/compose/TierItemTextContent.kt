/*
 * Passes the customs info text, along with its tooltip title and content, to the info icon popover
 * component.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.Composable
import app.customs.CustomsInfo
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringOrEmpty

/** 텍스트입니다. */
@Composable
internal fun TierItemTextContent(
    customsInfo: CustomsInfo,
) {
        // Nothing is emitted when infoText is null.
        val textAnnotatedString = customsInfo.infoText?.toAnnotatedString()
        textAnnotatedString?.let {
            // Only infoText decides whether anything is drawn. The tooltip texts use the OrEmpty
            // conversion and do not block rendering.
            InfoIconPopoverContent(
                infoText = it,
                title = customsInfo.tooltipTitleText.toAnnotatedStringOrEmpty(),
                content = customsInfo.tooltipContentText.toAnnotatedStringOrEmpty(),
            )
        }
}
