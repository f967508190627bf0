package com.ebay.kr.auction.vip.original.detail.ui.data

import app.vip.VipCpcAdResponse
import com.ebay.kr.auction.ui.common.data.RowContentBuilder

// Adds a column holding the CPC item's text to a row builder.
class CpcItemObserver(
    private val cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem,
) : (RowContentBuilder) -> Unit {
    override fun invoke(builder: RowContentBuilder) {
        // Outermost of three nested builders: row, then column, then text, all using this one
        // cpcItem.
        builder.column(CpcItemRegistrar(cpcItem))
    }
}
