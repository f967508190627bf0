/*
 * Gson holder for an optional couponInfo object under the "couponInfo" key.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class CouponInfoWrapper(
    @SerializedName("couponInfo")
    val couponInfo: CouponInfo?
)
