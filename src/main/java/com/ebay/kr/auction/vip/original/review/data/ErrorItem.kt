/*
 * Data-free list row whose contents never compare equal, so a matching row always counts as
 * changed.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

class ErrorItem : DiffItem<ErrorItem> {
    override fun isContentsSame(data: ErrorItem): Boolean = false

    override fun isItemsSame(data: ErrorItem): Boolean = true
}
