/*
 * Adapts openGroupDetail to an (Int) -> Unit function, passing the index through unchanged.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class GroupDetailOpener(
    private val receiver: DetailViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        receiver.openGroupDetail(index)
    }
}
