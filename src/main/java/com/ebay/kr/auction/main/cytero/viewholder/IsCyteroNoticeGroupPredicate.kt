package com.ebay.kr.auction.main.cytero.viewholder

import app.cytero.CyteroNoticeItemData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Matches only CyteroNoticeItemData, which sends every wrapped notice to
 * CyteroNoticeListViewHolder.
 */
internal class IsCyteroNoticeGroupPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is CyteroNoticeItemData
    }
}
