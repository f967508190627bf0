/*
 * Gathers styled text pieces in call order and packs them into one
 * CommonPriceWithCouponsTextGroupInfo.
 */
package com.ebay.kr.auction.ui.common.data

import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextInfo
import kotlinx.collections.immutable.persistentListOf

class TextBuilder {

    private val texts = ArrayList<CommonPriceWithCouponsTextInfo>()
    /**
     * Copies the pieces into a new persistent list, so later addText calls leave an existing group
     * unchanged; with no pieces, the group is empty.
     */
    fun build(): CommonPriceWithCouponsTextGroupInfo =
        CommonPriceWithCouponsTextGroupInfo(persistentListOf(*texts.toTypedArray()))

    fun addText(function: (StyledTextBuilder.() -> Unit)? = null) {
        // A null block adds a piece with StyledTextBuilder's default settings.
        texts.add(StyledTextBuilder().also { function?.invoke(it) }.build())
    }
}
