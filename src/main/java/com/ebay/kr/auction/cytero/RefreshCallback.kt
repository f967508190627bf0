/*
 * Calls the fragment's refresh on every invocation, whatever map, or null, it receives.
 */
package com.ebay.kr.auction.cytero

internal class RefreshCallback(
    private val fragment: AuctionCyteroFragment
) : (Map<*, *>?) -> Unit {
    override fun invoke(payload: Map<*, *>?) {
        fragment.onRefresh()
    }
}
