/*
 * Gson model that pairs a coupon item number, kept as a string, with its price info.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.PriceInfoVM
import com.google.gson.annotations.SerializedName

data class CouponItemVM(
    @SerializedName("itemNo")
    val itemNo: String?,
    @SerializedName("priceInfo")
    val priceInfo: PriceInfoVM?,
)
