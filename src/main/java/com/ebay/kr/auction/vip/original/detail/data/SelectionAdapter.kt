/*
 * Adapts loadGroupDetail to a (String) -> Unit function, forwarding the id unchanged.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class SelectionAdapter(
    private val receiver: DetailViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        receiver.loadGroupDetail(id)
    }
}
