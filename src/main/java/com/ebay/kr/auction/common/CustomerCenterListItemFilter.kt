/*
 * Predicate that accepts a list item only when it is a CustomerCenterListItem.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.serviceMenu.CustomerCenterListItem
import com.ebay.kr.mage.arch.list.DiffItem

class CustomerCenterListItemFilter : (DiffItem<*>) -> Boolean{
    override fun invoke(item: DiffItem<*>): Boolean = item is CustomerCenterListItem
}
