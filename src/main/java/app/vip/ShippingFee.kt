package app.vip

import com.google.gson.annotations.SerializedName

/**
 * 배송료 정보
 *
 * 배송비 여부를 표시하기 위한 데이터입니다.
 * Api를 통해 받은 응답값을 이 클래스 객체로 직접 매핑합니다.
 *
 * @param name 배송유형
 * @param conditionText 조건에 따라 변동되는 배송비 문구
 * @param conditionTextSize 조건 문구 크기
 * @param conditionTextColor 조건 문구 폰트 색상
 * @param isFree 무료 배송 여부
 * @param additionalShippingType 추가배송비 타입
 * @param conditions 추가되는 배송조건 문구 (리스트)
 * @param info 배송 정보
 * @param icon 배송 아이콘 정보
 */
data class ShippingFee(
    @SerializedName("ShippingFeeName") val name: String? = null,
    @SerializedName("SmileDeliveryShippingFeeConditionText") val conditionText: String? = null,
    @SerializedName("SmileDeliveryShippingFeeConditionTextSize") val conditionTextSize: String? = null,
    @SerializedName("SmileDeliveryShippingFeeConditionTextColor") val conditionTextColor: String? = null,
    @SerializedName("TransFreePrepaidYN") val isFree: Boolean,
    @SerializedName("AdditionalShippingType") val additionalShippingType: String? = null,
    @SerializedName("ShippingConditionList") val conditions: List<String>? = null,
    @SerializedName("ShippingInfo") val info: ShippingInfo? = null,
    @SerializedName("ShippingIcon") val icon: ShippingIcon? = null,
    @SerializedName("BackwoodsDelivery") val backwoodsDelivery: BackwoodsDelivery? = null,
)
