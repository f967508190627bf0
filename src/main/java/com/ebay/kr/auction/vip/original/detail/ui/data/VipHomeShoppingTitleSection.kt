/*
 * Fills a StyledTextBuilder with the bold discount-price title from VipHomeShoppingTitleContent
 * and sets the builder's visible end margin to 3.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.broadcast.BroadcastItemInfo
import com.ebay.kr.auction.ui.common.data.StyledTextBuilder

class VipHomeShoppingTitleSection(val item: BroadcastItemInfo.HomeShoppingBundleItem) : (StyledTextBuilder) -> Unit {
    override fun invoke(builder: StyledTextBuilder) {
        builder.setStyledTextComposable { VipHomeShoppingTitleContent(item).invoke() }
        builder.setVisibleEndMargin(3)
    }
}
