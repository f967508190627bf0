package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup

class CompanyHolderFactory: (Any?) -> Any? {
    /**
     * The parent must be a ViewGroup, or the cast throws.
     */
    override fun invoke(parent: Any?): Any? {
        return LinkItemViewHolder(parent as ViewGroup)
    }
}
