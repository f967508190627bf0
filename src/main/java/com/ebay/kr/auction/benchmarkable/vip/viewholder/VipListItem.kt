package com.ebay.kr.auction.benchmarkable.vip.viewholder

import app.recentview.ui.ActionClickListener
import app.recentview.ui.Labeled
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DetailInfo
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * List item of the vip page wrapping its view data.
 */
open class VipListItem<T : Labeled>(
    data: DetailInfo
) : DiffItem<VipListItem<T>>, ActionClickListener {
    /**
     * This is an unchecked cast, so T is erased. A mismatch surfaces only where `data` is used as
     * T.
     */
    open val data: T = data as T

    /**
     * Whether this item is the last one of the list.
     */
    var isLast: Boolean = false

    /**
     * Contents never count as equal, so every matched item is treated as changed.
     */
    override fun isContentsSame(other: VipListItem<T>): Boolean {
        return false
    }

    override fun isItemsSame(other: VipListItem<T>): Boolean {
        // This uses `equals`, which this class does not override.
        return this == other
    }
}
