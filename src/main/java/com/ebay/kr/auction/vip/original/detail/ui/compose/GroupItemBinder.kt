/*
 * Adds one text entry to a row builder, whose styled content is read from the data's main price
 * text through the lambda given to setStyledTextComposable.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import com.ebay.kr.auction.ui.common.data.RowContentBuilder
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeData

/**
 * 그룹 아이템 메인 가격 텍스트 표시
 */
internal class GroupItemBinder(private val data: VipGroupItemComposeData) : (RowContentBuilder) -> Unit {

    override fun invoke(builder: RowContentBuilder) {
        builder.text {
            setStyledTextComposable {
                data.mainPriceText()
            }
        }
    }
}
