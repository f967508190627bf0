package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.display.viewdata.ViewData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches only live-box cells with viewType 1, the full-width cells.
 */
class WideLiveBoxFilter: (DiffItem<*>) -> Boolean {
    override fun invoke(item: DiffItem<*>): Boolean {
        if (item !is ViewData.LiveBoxViewData.LiveBoxCellData) return false
        return item.getViewType() == 1
    }

}
