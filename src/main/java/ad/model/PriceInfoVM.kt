/*
 * Gson-mapped price block holding a PriceType, nullable display-text lists for the original,
 * discount, discounted, rate, installment and sub-info prices, and a tag icon URL. Two functions
 * expose the discounted-price lists again under getter-style names.
 */
package ad.model

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class PriceInfoVM(
    @SerializedName("priceType") val priceType: PriceType?,
    @SerializedName("originalPriceDisplays") val originalPriceDisplays: List<DisplayText>?,
    @SerializedName("originalPriceUnitDisplays") val originalPriceUnitDisplays: List<DisplayText>?,
    @SerializedName("discountDisplays") val discountDisplays: List<DisplayText>?,
    @SerializedName("discountPriceDisplays") val discountPriceDisplays: List<DisplayText>?,
    @SerializedName("discountPriceUnitDisplays") val discountPriceUnitDisplays: List<DisplayText>?,
    @SerializedName("discountRateDisplays") val discountRateDisplays: List<DisplayText>?,
    @SerializedName("installmentDisplays") val installmentDisplays: List<DisplayText>?,
    @SerializedName("subInfoDisplays") val subInfoDisplays: List<DisplayText>?,
    @SerializedName("tagIconUrl") val tagIconUrl: String?,
) {
    /**
     * The discounted price texts, for callers that ask for them by getter name.
     */
    @JvmName("discountPriceDisplaysOf")
    fun getDiscountPriceDisplays(): List<DisplayText>? = discountPriceDisplays

    @JvmName("discountPriceUnitDisplaysOf")
    fun getDiscountPriceUnitDisplays(): List<DisplayText>? = discountPriceUnitDisplays
}
