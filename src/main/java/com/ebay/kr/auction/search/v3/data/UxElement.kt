package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 클릭할 수 있는 모든 데이터가 포함되어 있다
 * @param text 텍스트 문자열
 * @param imageUrl 이미지 URL
 * @param altText 접근성 텍스트
 * @param link 클릭시 Uri
 * @param trackingId 추적ID
 * @param utsEvent UTS 이벤트
 * @param utsCode UTS 코드
 * @param utsType UTS 타입
 * @param utsValue UTS 값
 */
data class UxElement(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null,
    @SerializedName("utsEvent")
    val utsEvent: String? = null,
    @SerializedName("utsCode")
    val utsCode: String? = null,
    @SerializedName("utsType")
    val utsType: String? = null,
    @SerializedName("utsValue")
    var utsValue: String? = null,
    @SerializedName("utsImpression")
    val utsImpression: Boolean = false,
    @SerializedName("target")
    val target: String? = null
) {
    /**
     * Prefers the accessibility text and falls back to text only when altText is null, so an empty
     * altText still hides text. Returns null when both are null.
     */
    val label: String?
        get() = altText ?: text
}
