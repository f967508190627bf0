package com.ebay.kr.auction.smiledelivery.option.data

/**
 * The item the quick cart-option layer shows on top of its options: number, name, brand and
 * picture ([OptionItemData] is one).
 */
interface OptionItemInfo {
    val itemNo: String?
    val itemName: String?
    val imageUrl: String?
    val brandName: String?
}
