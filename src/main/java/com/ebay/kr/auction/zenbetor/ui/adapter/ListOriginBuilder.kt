package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the promotion cell's tracking origin unchanged, including null.
 */
class ListOriginBuilder(val cell: ViewData.PromotionViewData.PromotionCellData): AnyBuilder {
    /**
     * Returns the tracking origin as-is; a null tracking or origin passes through.
     */
    override fun build(): Any? {
        return cell.tracking?.origin
    }
}
