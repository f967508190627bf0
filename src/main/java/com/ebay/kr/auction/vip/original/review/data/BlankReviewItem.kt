/*
 * Data-free list row; any two instances compare as the same item with the same contents.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

class BlankReviewItem : DiffItem<BlankReviewItem> {
    override fun isContentsSame(data: BlankReviewItem): Boolean {
        return true
    }

    override fun isItemsSame(data: BlankReviewItem): Boolean = true
}
