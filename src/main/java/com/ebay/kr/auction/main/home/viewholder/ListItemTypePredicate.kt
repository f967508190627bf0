/*
 * A list-item filter that accepts only items that are IconTextVM instances; null is rejected.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.mage.arch.list.DiffItem
import ad.model.IconTextVM

internal class ListItemTypePredicate: (DiffItem<*>?)->Boolean{
    override fun invoke(p1: DiffItem<*>?): Boolean {
        return (p1 is IconTextVM)
    }
}
