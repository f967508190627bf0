package com.ebay.kr.auction.smiledelivery.option.data

/**
 * The item a smile-delivery list puts in the cart: its brand, quantity, name, picture and goods
 * code, and the page it was added from.
 */
data class SmileDeliveryOptionData(
    val displayBrandName: String?,
    val orderQty: Int,
    val goodsName: String?,
    val imageUrl: String?,
    val goodsCode: String?,
    val pageId: String?
)
