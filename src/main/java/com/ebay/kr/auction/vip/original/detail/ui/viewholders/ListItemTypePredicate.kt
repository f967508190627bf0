/*
 * Accepts only InstantDiscountItem list items; null and all other item types give false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.InstantDiscountItem

class ListItemTypePredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is InstantDiscountItem
    }
}
