/*
 * Gson-read model of the coupon-applied price, kept as a string, plus the display texts for it.
 */
package app.vip

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class OptionsCouponInfo(
    @SerializedName("couponAppliedPrice")
    val couponAppliedPrice: String?,
    @SerializedName("couponAppliedPriceTexts")
    val couponAppliedPriceTexts: List<DisplayText>?
)
