package com.ebay.kr.mage.arch.list

/**
 * A row of a multi-type list: the adapter picks the row's holder by the row's class, and DiffUtil
 * compares rows of one class through [DiffItem]. Rows that carry no identity of their own are the
 * same when they are of one class and equal.
 */
abstract class ListItem<T> : DiffItem<T> {
    override fun isItemsSame(item: T): Boolean = this == item
    override fun isContentsSame(item: T): Boolean = this == item
}
