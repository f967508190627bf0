/*
 * Each time the registered lifecycle owner resumes, it calls
 * TopDeliveryFilterCell.showNudgingPopupIfNeed again with the holder, adapter and cell given at
 * construction.
 */
package com.ebay.kr.auction.search.v3.cell

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell.Companion.showNudgingPopupIfNeed
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter.FilterItemViewHolder

class NudgingPopupObserver(
    private val holder: FilterItemViewHolder,
    private val adapter: TopDeliveryFilterItemListAdapter,
    private val cell: TopDeliveryFilterCell
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        showNudgingPopupIfNeed(holder, adapter, cell)
    }
}
