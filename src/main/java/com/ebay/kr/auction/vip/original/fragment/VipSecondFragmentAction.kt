/*
 * A deferred factory: each invocation asks the fragment to create a scroll listener, which may be
 * null.
 */
package com.ebay.kr.auction.vip.original.fragment

internal class VipSecondFragmentAction(
    private val fragment: AuctionVipSideMageFragment<*>,
) : Function0<VipScrollListener?> {
    override fun invoke(): VipScrollListener? {
        return fragment.createScrollListener()
    }
}
