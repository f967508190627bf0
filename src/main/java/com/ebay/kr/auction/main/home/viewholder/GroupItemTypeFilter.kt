/*
 * Accepts only list entries that are SimpleItemVM, returning false for null and for every other
 * DiffItem.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.SimpleItemVM
import com.ebay.kr.mage.arch.list.DiffItem

class GroupItemTypeFilter: Function1<DiffItem<*>?, Boolean> {
    override fun invoke(p1: DiffItem<*>?): Boolean {
        return p1 is SimpleItemVM
    }
}
