/*
 * Fills a StyledTextBuilder for one bundle item: VipHomeShoppingSubtitleContent renders its text
 * inside a composable, and the builder is set to strikethrough.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.broadcast.BroadcastItemInfo
import com.ebay.kr.auction.ui.common.data.StyledTextBuilder

class VipHomeShoppingSubtitleSection(val item: BroadcastItemInfo.HomeShoppingBundleItem) : (StyledTextBuilder) -> Unit {
    override fun invoke(builder: StyledTextBuilder) {
        builder.setStyledTextComposable { VipHomeShoppingSubtitleContent(item).invoke() }
        builder.setStrikethrough()
    }
}
