package app.vip

import com.google.gson.annotations.SerializedName

/**
 * 연관 상품 쿠폰 정보 목록
 */
data class RelatedItemsCouponInfoWrapper(
    @SerializedName("items") val items: List<RelatedItemsCouponInfo>?,
)
