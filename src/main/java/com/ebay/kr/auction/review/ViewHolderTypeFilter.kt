/*
 * Predicate that accepts only NoticeTextInfoItem entries when filtering DiffItem lists.
 */
package com.ebay.kr.auction.review

import com.ebay.kr.auction.review.adapter.viewholder.NoticeTextInfoItem
import com.ebay.kr.mage.arch.list.DiffItem

class ViewHolderTypeFilter : Function1<DiffItem<*>, Boolean> {
    override fun invoke(item: DiffItem<*>): Boolean = item is NoticeTextInfoItem
}
