package com.ebay.kr.auction.zenbetor.ui.adapter

import app.display.viewdata.ViewData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Exposes the company cell's tracking code (its extra) unchanged, including null.
 */
class CompanyCodeBuilder(val company: ViewData.CompanyViewData.CompanyCellData): AnyBuilder {
    /**
     * Returns the tracking extra as-is; a null tracking or extra passes through.
     */
    override fun build(): Any? {
        return company.tracking?.extra
    }
}
