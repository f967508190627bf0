package app.vip

import com.google.gson.annotations.SerializedName

/**
 * 배송 아이콘
 *
 * 배송비 아이콘에 대한 데이터입니다.
 *
 * @param imageUrl 이미지 경로
 * @param width 이미지 가로 길이
 * @param landingUrl 랜딩 주소
 * @param scrollId 스크롤 번호
 * @param isClickable 아이콘 클릭 가능 여부
 * @param areaCode 영역 코드
 */
data class ShippingIcon(
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("Width") val width: Int = 0,
    @SerializedName("LandingUrl") val landingUrl: String? = null,
    @SerializedName("ScrollId") val scrollId: Int = 0,
    @SerializedName("IsClickable") val isClickable: Boolean = false,
    @SerializedName("AreaCode") val areaCode: AreaCode? = null,
)
