/*
 * Mutable holder of a total and an order type, both zero by default.
 */
package com.ebay.kr.auction.petplus.data

data class PetMenu (
    var total: Int = 0,

    var orderType: Int = 0
)
