/*
 * Wraps landing text entries for categories as one diffable list row.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.LandingTextVM
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeCategoryListItem(
    val categories: List<LandingTextVM>,
) : DiffItem<HomeCategoryListItem> {

    /**
     * Always false, so matched rows are always rebound.
     */
    override fun isContentsSame(data: HomeCategoryListItem) = false
    override fun isItemsSame(data: HomeCategoryListItem) = this == data
}
