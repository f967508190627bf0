package app.vip

import com.google.gson.annotations.SerializedName

/**
 * 즉시할인 리스트 데이터 클래스
 *
 * @property instantDiscountTitle [InstantDiscountTitle]
 * @property instantDiscountCondition 채택된 즉시할인쿠폰
 * @property instantDiscountDetailList 즉시할인쿠폰리스트
 * @property instantDiscountLanding [InstantDiscountLanding]
 */
data class InstantDiscountList(
    @SerializedName("InstantDiscountTitle")
    val instantDiscountTitle: InstantDiscountTitle?,
    @SerializedName("InstantDiscountCondition")
    val instantDiscountCondition: InstantDiscountItem?,
    @SerializedName("InstantDiscountDetailList")
    val instantDiscountDetailList: List<InstantDiscountItem>?,
    @SerializedName("InstantDiscountLanding")
    val instantDiscountLanding: InstantDiscountLanding?
)
