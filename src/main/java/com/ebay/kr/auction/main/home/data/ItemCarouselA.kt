/*
 * Holds a home carousel section parsed by Gson: title texts, a tab list, and click and ad logging
 * parameters, each a nullable property.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import ad.model.AdTrackingVM
import ad.model.Tracking as BannerTracking

/**
 * No property has a default, so building one in Kotlin needs all four arguments.
 */
data class ItemCarouselA(
    /**
     * 섹션 타이틀
     */
    @SerializedName("titleDisplays")
    val titleDisplays: List<DisplayText>?,

    /**
     * 탭 목록
     */
    @SerializedName("tabs")
    val tabs: List<Tab>?,

    /**
     * 클릭 로깅 파라미터
     */
    @SerializedName("tracking")
    val tracking: BannerTracking?,

    /**
     * 광고 로깅 파라미터
     */
    @SerializedName("adTracking")
    val adTracking: AdTrackingVM?
)
