/*
 * Wraps the coupon info under the JSON key couponInfo for Gson.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class OptionsCouponInfoWrapper(
    @SerializedName("couponInfo")
    val couponInfo: OptionsCouponInfo?
)
