package app.vip

import com.google.gson.annotations.SerializedName

/**
 * VIP 서비스 배너 아이템
 * @property imageUrl - 배경 이미지 주소
 * @property landingUrl - 랜딩 링크
 * @property bgColorCode - 배경색 코드
 * @property height - 배너의 높이값
 * @property altText - 대체 텍스트
 * @property areaCode - 배너 영역 코드
 */
data class VipItemServiceBanner(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("BgColorCode")
    val bgColorCode: String? = null,
    @SerializedName("Height")
    val height: String? = null,
    @SerializedName("AltText")
    val altText: String? = null,
    @SerializedName("AreaCode")
    val areaCode: AreaCode? = null,
)
