package com.ebay.kr.auction.main.cytero.viewholder

import app.cytero.CyteroBannerRowItemData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches CyteroBannerRowItemData, the type CyteroBrandViewHolder casts its data to.
 */
class CyteroBrandItemMatcher : Function1<DiffItem<*>?, Boolean> {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is CyteroBannerRowItemData
    }
}
