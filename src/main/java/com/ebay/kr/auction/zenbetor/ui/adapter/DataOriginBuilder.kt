package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the best-pick cell's tracking origin unchanged, including null.
 */
class DataOriginBuilder(private val cell: ViewData.BestPickViewData.BestPickCellData): AnyBuilder {
    /**
     * Returns the tracking origin as-is; a null tracking or origin passes through.
     */
    override fun build(): Any? {
        return cell.tracking?.origin
    }
}
