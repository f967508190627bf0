/*
 * Wraps an optional DisplayText as a diff list item that matches another only by data-class
 * equality and always reports its contents as changed, so a matching item is always rebound.
 */
package com.ebay.kr.auction.review.adapter.viewholder

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText

data class NoticeTextInfoItem(val content: DisplayText?) : DiffItem<Any> {
    override fun isItemsSame(otherItem: Any): Boolean {
        return this == (otherItem as NoticeTextInfoItem)
    }

    override fun isContentsSame(otherItem: Any): Boolean {
        // Contents are always treated as changed
        otherItem as NoticeTextInfoItem
        return false
    }
}
