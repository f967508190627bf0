/*
 * Data-free list row that createList appends at the end of every list; any two instances compare
 * identical.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

class FooterItem : DiffItem<FooterItem> {
    override fun isContentsSame(data: FooterItem): Boolean {
        return true
    }

    override fun isItemsSame(data: FooterItem): Boolean = true
}
