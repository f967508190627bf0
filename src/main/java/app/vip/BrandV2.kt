package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Vip상품 브랜드 데이터
 *
 * @param brandName 브랜드 이름
 * @param fontColor 브랜드 폰트 색상값
 * @param isSellerOfficial 판매자공식여부
 */
data class BrandV2(
    @SerializedName("BrandName") val brandName: String? = null,
    @SerializedName("FontColor") val fontColor: String? = null,
    @SerializedName("IsSellerOfficial") val isSellerOfficial: Boolean = false,
)
