/*
 * Gson model for a nullable list of coupon modules under "modules".
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class HomeCoupon(@SerializedName("modules") val modules: List<CouponModule>?)
