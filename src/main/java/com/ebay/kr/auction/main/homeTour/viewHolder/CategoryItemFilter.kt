/*
 * Returns true only for TourCategoryItemListItem; null and every other item type give false.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import com.ebay.kr.mage.arch.list.DiffItem
import app.cytero.model.TourCategoryItemListItem

class CategoryItemFilter : Function1<DiffItem<*>?, Boolean> {
    override fun invoke(p1: DiffItem<*>?): Boolean {
        return p1 is TourCategoryItemListItem
    }
}
