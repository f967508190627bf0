/*
 * Reads a DisplayText's text, giving an empty string when it is null.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import com.ebay.kr.mage.ui.common.DisplayText

object LabelTextExtractor : (DisplayText) -> String {
    override fun invoke(displayText: DisplayText) = displayText.text.orEmpty()
}
