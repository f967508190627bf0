/*
 * Wraps nullable data as a diff item whose identity is equality with the new item, while contents
 * are always reported as different.
 */
package com.ebay.kr.auction.smiledelivery.viewholders

import com.ebay.kr.mage.arch.list.DiffItem

open class DataItemWrapper<DATA,TYPE>(
    val data: DATA? = null
) : DiffItem<TYPE> {
    final override fun isItemsSame(newItem: TYPE): Boolean {
        return this == newItem
    }

    final override fun isContentsSame(newItem: TYPE): Boolean {
        return false
    }
}
