package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.display.viewdata.ViewData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches only keyword cells, so only they get a LinkItemViewHolder.
 */
class CompanyItemFilter: (DiffItem<*>) -> Boolean {
    override fun invoke(diff: DiffItem<*>): Boolean {
        return diff is ViewData.PopularKeywordViewData.KeywordCellData
    }

}
