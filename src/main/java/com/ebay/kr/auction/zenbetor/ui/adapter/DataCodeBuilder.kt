package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the best-pick cell's tracking code (its extra) unchanged, including null.
 */
class DataCodeBuilder(private val cell: ViewData.BestPickViewData.BestPickCellData): AnyBuilder {
    /**
     * Returns the tracking extra as-is; a null tracking or extra passes through.
     */
    override fun build(): Any? {
        return cell.tracking?.extra
    }
}
