/*
 * Lets updateOptionInfo2 be passed as a (String, Boolean) function, forwarding both arguments
 * unchanged.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class FavoriteChangeHandler(
    private val receiver: DetailViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(id: String, selected: Boolean) {
        receiver.updateOptionInfo2(id, selected)
    }
}
