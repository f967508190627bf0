package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the company cell's tracking origin unchanged, including null.
 */
class CompanyOriginBuilder(val company: ViewData.CompanyViewData.CompanyCellData): AnyBuilder {
    /**
     * Returns the tracking origin as-is; a null tracking or origin passes through.
     */
    override fun build(): Any? {
        return company.tracking?.origin
    }
}
