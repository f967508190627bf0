/*
 * Data-free list row that createList adds when an item has no reviews; any two instances compare
 * as fully identical.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

class EmptyReviewItem : DiffItem<EmptyReviewItem> {
    override fun isContentsSame(data: EmptyReviewItem): Boolean {
        return true
    }

    override fun isItemsSame(data: EmptyReviewItem): Boolean {
        return true
    }
}
