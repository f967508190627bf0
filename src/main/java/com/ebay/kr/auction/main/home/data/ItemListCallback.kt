package com.ebay.kr.auction.main.home.data

/**
 * itemsListener is nullable, so an implementer may supply no receiver at all.
 */
interface ItemListCallback {
    val id: Long

    // Receives the coupon items once they are available
    val itemsListener: ((List<CouponItemVM>) -> Unit)?
}
