/*
 * Gson fills a related item's coupon data; item number and applied price are private, so callers
 * read only the text lists and option.
 */
package app.vip

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * 연관 상품 쿠폰 정보
 */
data class RelatedItemsCouponInfo(
    @SerializedName("itemNo") private val itemNo: String?,
    @SerializedName("couponAppliedPrice") private val couponAppliedPrice: String?,
    @SerializedName("couponAppliedPriceTexts") val couponAppliedPriceTexts: List<DisplayText>?,
    @SerializedName("couponAppliedPriceOption") val couponAppliedPriceOption: CouponAppliedPriceOption?,
) {
    /**
     * Holds the main and description text lists for the coupon price option.
     */
    data class CouponAppliedPriceOption(
        @SerializedName("texts") val texts: List<DisplayText>?,
        @SerializedName("descriptionTexts") val descriptionTexts: List<DisplayText>?,
    )
}
