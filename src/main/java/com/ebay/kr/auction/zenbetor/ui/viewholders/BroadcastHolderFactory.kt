package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup

class BroadcastHolderFactory : (Any?)->BroadcastScheduleViewHolder2 {
    override fun invoke(view: Any?): BroadcastScheduleViewHolder2 {
        // Input must be the parent ViewGroup, or the cast throws.
        return BroadcastScheduleViewHolder2(view as ViewGroup)
    }
}
