package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.display.viewdata.ViewData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches only live-box cells with viewType 0, the half-width cells.
 */
class NarrowLiveBoxFilter: (DiffItem<*>) -> Boolean {
    override fun invoke(item: DiffItem<*>): Boolean {
        return item is ViewData.LiveBoxViewData.LiveBoxCellData && item.getViewType() == 0
    }

}
