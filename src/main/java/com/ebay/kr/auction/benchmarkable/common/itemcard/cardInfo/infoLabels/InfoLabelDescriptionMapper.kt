/*
 * Turns a label into one string: the image alt text, two spaces, then each text segment's text
 * joined with ", "; null parts become empty.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import com.ebay.kr.mage.ui.common.ImageDisplayContent

/**
 * 라벨 아이템 설명 매퍼
 */
object InfoLabelDescriptionMapper : (ImageDisplayContent) -> String {
    override fun invoke(content : ImageDisplayContent): String {
        val label = content.image?.altText.orEmpty()
        val text = content.text?.joinToString(transform = LabelTextExtractor).orEmpty()
        return "$label  $text"
    }
}
