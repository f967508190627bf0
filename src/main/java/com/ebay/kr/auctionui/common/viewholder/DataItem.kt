/*
 * List item that wraps optional data and treats every content comparison as changed.
 */
package com.ebay.kr.auctionui.common.viewholder

import com.ebay.kr.mage.arch.list.DiffItem

open class DataItem<DATA, TYPE>(val data: DATA?): DiffItem<TYPE> {
    final override fun isItemsSame(item: TYPE) = this == item

    /**
     * Always false, so the diff treats a matching item as changed and rebinds it.
     */
    final override fun isContentsSame(item: TYPE) = false
}
