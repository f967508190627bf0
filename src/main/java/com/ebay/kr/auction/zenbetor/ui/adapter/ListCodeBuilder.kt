package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the promotion cell's tracking code unchanged, including null.
 */
class ListCodeBuilder(val cell: ViewData.PromotionViewData.PromotionCellData): AnyBuilder {
    /**
     * Returns the tracking code as-is; a null code passes through.
     */
    override fun build(): Any? {
        return cell.tracking.code
    }
}
