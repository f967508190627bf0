package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking

/**
 * 서버에서 받아온 Landing 형 버튼 1개의 정보
 */
data class LandingIconData(
    /** 문장 레이블 */
    @SerializedName("textDisplays") val textDisplays: List<DisplayText>? = null,
    /** 아이콘 이미지 */
    @SerializedName("iconImage") val iconImage: IconImageData? = null,
    /** landing url */
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("tracking") val tracking: BannerTracking? = null
)
