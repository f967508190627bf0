/*
 * A deferred factory: each invocation asks the fragment to create a side-menu listener, which may
 * be null.
 */
package com.ebay.kr.auction.vip.original.fragment

internal class VipFirstFragmentAction(
    private val fragment: AuctionVipSideMageFragment<*>,
) : Function0<VipSideMenuListener?> {
    override fun invoke(): VipSideMenuListener? {
        return fragment.createSideMenuListener()
    }
}
