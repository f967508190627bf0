package com.ebay.kr.mage.ui.common

import com.google.gson.annotations.SerializedName

/**
 * 이미지 컴포넌트 모델
 */
data class ImageComponentData(
    /** 이미지 URL */
    @SerializedName(value = "imageUrl", alternate = ["url"])
    val imageUrl: String?,

    /** 이미지 대체 텍스트 */
    @SerializedName(value = "altText", alternate = ["imageAltText"])
    val altText: String?,

    /** 이미지 비율 */
    @SerializedName(value = "imageRatio")
    val imageRatio: Float? = null,
)
