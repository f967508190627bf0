package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Gson can build this from JSON and leave missing
 * keys null or false. The var flags count in equals and hashCode, so setting them changes
 * equality.
 */
data class ItemInfo(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("Price") val price: Int? = null,
    @SerializedName("ShippingCost") val shippingCost: Int? = null,
    @SerializedName("Is3PL") val is3PL: Boolean? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("PayerCount") val payerCount: Int? = null,
    @SerializedName("SatisfactionRate") val satisfactionRate: Int? = null,
    @SerializedName("CouponDiscountPrice") val couponDiscountPrice: Int? = null,
    // 첫번째 상품을 나타내는 태그
    @SerializedName("isFirstItem") var isFirstItem: Boolean = false,
    // 마지막 상품을 나타내는 태그
    @SerializedName("isLastItem") var isLastItem : Boolean = false,
    // 특정 페이지 내용 시작을 나타내는 태그
    @SerializedName("isPageTag") var isPageTag : Boolean = false,
    // 첫 번째로 매칭된 상품 여부
    @SerializedName("isFirstMatchedItem") val isFirstMatchedItem : Boolean = false,
    // 페이지 번호
    @SerializedName("pageNo") var pageNo: Int? = null
)
