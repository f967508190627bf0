/*
 * Click handler that passes the seller shop URL to the callback and does nothing if the header
 * info or its URL is null.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import app.vip.VipHeaderInfo

internal class SellerClickAction(
    private val sellerShopInfo: VipHeaderInfo?,
    private val onSellerClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        sellerShopInfo?.sellerShopUrl?.let { onSellerClick(it) }
    }
}
