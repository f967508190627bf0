package com.ebay.kr.auction.item.option.viewmodels

// Represents an option that might be sold out
class SoldOutOptionItem(
    optionPosition: Int,
    valuePosition: Int,
    value: String,
    val isSoldOut: Boolean,
    val imageUrl: String,
) : OptionValueBase(optionPosition, valuePosition, value) {
    /**
     * Unlike CouponOptionItem, this passes the real optionPosition to OptionValueBase.
     */
    companion object
}
