package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the company cell's tracking code unchanged, including null.
 */
class CompanyCodeBuilder(val company: ViewData.CompanyViewData.CompanyCellData): AnyBuilder {
    /**
     * Returns the tracking code as-is; a null code passes through.
     */
    override fun build(): Any? {
        return company.tracking.code
    }
}
