/*
 * Holds a coupon promotion's display texts, landing url and tracking, all nullable and filled by
 * Gson.
 */
package ad.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class CouponPromotion(
    @SerializedName("promotionDisplays") val promotionDisplays: List<DisplayText>?,
    @SerializedName("landingUrl") val landingUrl: String?,
    @SerializedName("tracking")val tracking: Tracking?)
