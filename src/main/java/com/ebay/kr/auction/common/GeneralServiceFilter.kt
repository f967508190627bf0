/*
 * Predicate that accepts a DiffItem only when it is a GeneralServiceListItem and rejects every
 * other type.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.serviceMenu.GeneralServiceListItem
import com.ebay.kr.mage.arch.list.DiffItem

class GeneralServiceFilter : (DiffItem<*>) -> Boolean {
    override fun invoke(item: DiffItem<*>): Boolean {
        return item is GeneralServiceListItem
    }
}
