package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import app.display.viewdata.ViewData

class ShoppingSubItemPredicate : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        // Input must be a non-null DiffItem<*>, or the cast throws.
        return (item as DiffItem<*>) is ViewData.CompanyViewData.CompanyCellData
    }
}
