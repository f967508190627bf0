package com.ebay.kr.auction.vip.original.detail.ui.data

import app.vip.VipCpcAdResponse
import com.ebay.kr.auction.ui.common.data.TextBuilder

// Adds the CPC item's text to a text builder.
class CpcItemRegistrar(
    private val cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem,
) : (TextBuilder) -> Unit {
    override fun invoke(builder: TextBuilder) {
        // Each call passes a new CpcItemInitializer, and the builder decides when it runs.
        builder.addText(CpcItemInitializer(cpcItem))
    }
}
