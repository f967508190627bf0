/*
 * Creates a buy-together view holder for each parent, passing the outer holder's receiver and
 * lifecycle owner as they are at creation time.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

class BuyTogetherViewHolderFactory2(
    private val outer: CpcItemListViewHolder2
) : (ViewGroup) -> VipDetailBuyTogetherComposeViewHolder {
    override fun invoke(p1: ViewGroup) = VipDetailBuyTogetherComposeViewHolder(p1, outer.receiver, outer.getLifecycleOwner())
}
