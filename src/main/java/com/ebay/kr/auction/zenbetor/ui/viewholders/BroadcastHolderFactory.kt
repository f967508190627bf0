/*
 * Creates a BroadcastScheduleViewHolder2 for a parent passed as Any?, which must be a ViewGroup or
 * the cast throws.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import android.view.ViewGroup

class BroadcastHolderFactory : (Any?)->BaseViewHolder<DiffItem<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any?): BaseViewHolder<DiffItem<*>> {
        return BroadcastScheduleViewHolder2(view as ViewGroup) as BaseViewHolder<DiffItem<*>>
    }
}
