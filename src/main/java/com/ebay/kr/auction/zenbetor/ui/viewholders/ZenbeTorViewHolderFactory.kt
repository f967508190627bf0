package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.ViewGroup

class ZenbeTorViewHolderFactory : (Any?) -> Any {

    /**
     * The parameter must be a ViewGroup. Null or any other type throws on the cast.
     */
    override operator fun invoke(param: Any?): Any {
        return ActionItemViewHolder(param as ViewGroup)
    }
}
