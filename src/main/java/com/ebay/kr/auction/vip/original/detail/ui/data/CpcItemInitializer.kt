package com.ebay.kr.auction.vip.original.detail.ui.data

import app.vip.VipCpcAdResponse
import com.ebay.kr.auction.ui.common.data.StyledTextBuilder

// Sets the styled text content for a CPC item and applies bold styling.
class CpcItemInitializer(
    private val cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem
) : (StyledTextBuilder) -> Unit {
    override fun invoke(builder: StyledTextBuilder) {
        // Each call builds a new CpcBuyTogetherLambda from the same item. Bold is applied after
        // the content is set.
        builder.setStyledTextComposable { CpcBuyTogetherLambda(cpcItem)() }
        builder.setBold()
    }
}
