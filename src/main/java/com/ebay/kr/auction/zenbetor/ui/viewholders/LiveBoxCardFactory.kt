package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup

class LiveBoxCardFactory: (Any?) -> Any? {
    /**
     * The parent must be a ViewGroup, or the cast throws.
     */
    override fun invoke(parent: Any?): Any {
        return LiveCountdownViewHolder(parent as ViewGroup)
    }
}
