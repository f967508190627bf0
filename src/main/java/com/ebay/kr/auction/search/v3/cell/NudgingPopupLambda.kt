/*
 * Wraps a call to TopDeliveryFilterCell.showNudgingPopupIfNeed as a function of an Event<Boolean>,
 * holding the view holder, adapter and cell that it passes on.
 */
package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.mage.arch.event.Event

internal class NudgingPopupLambda(
    private val holder: TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter.FilterItemViewHolder,
    private val adapter: TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter,
    private val cell: TopDeliveryFilterCell,
) : Function1<Event<Boolean>, Unit> {
    /**
     * The event's value is ignored; every invocation runs the same check.
     */
    override fun invoke(event: Event<Boolean>) {
        TopDeliveryFilterCell.showNudgingPopupIfNeed(holder, adapter, cell)
    }
}
