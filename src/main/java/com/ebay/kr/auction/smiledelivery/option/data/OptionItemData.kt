package com.ebay.kr.auction.smiledelivery.option.data

/**
 * The item put in the cart from a smile-delivery list: its number and quantity, and the name,
 * picture and category reported with it.
 */
data class OptionItemData(
    override val itemNo: String?,
    val quantity: Int,
    override val itemName: String?,
    override val imageUrl: String?,
    val categoryName: String?,
    override val brandName: String
) : OptionItemInfo
