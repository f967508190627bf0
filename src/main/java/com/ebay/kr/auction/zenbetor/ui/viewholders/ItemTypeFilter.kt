package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.display.viewdata.ViewData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches only HitProgramCellData items. Every other DiffItem<*> returns false.
 */
class ItemTypeFilter : (DiffItem<*>) -> Boolean {

    override fun invoke(data: DiffItem<*>): Boolean {
        return data is ViewData.HitProgramViewData.HitProgramCellData
    }
}
