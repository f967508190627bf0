/*
 * Holds a Gson-parsed coupon module: an optional id and coupon item list.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class CouponModule(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("items")
    val items: List<CouponItemVM>?,
)
