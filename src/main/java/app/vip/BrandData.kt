package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Vip상품 브랜드 데이터
 *
 * @param brandName 브랜드 이름
 * @param fontColor 브랜드 폰트 색상값
 */
data class BrandData(
    @SerializedName("BrandName") val brandName: String? = null,
    @SerializedName("FontColor") val fontColor: String? = null,
)
