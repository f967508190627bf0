/*
 * Predicate that accepts a DiffItem only when it is a BenefitServiceListItem and rejects every
 * other type.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.serviceMenu.BenefitServiceListItem
import com.ebay.kr.mage.arch.list.DiffItem

class BenefitServiceFilter : (DiffItem<*>) -> Boolean {
    override fun invoke(item: DiffItem<*>): Boolean {
        return item is BenefitServiceListItem
    }
}
