/*
 * Gson model for a home popup notice: an ID, a display-text title, text and image content, and
 * three optional buttons.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class HomePopupNotice(
    @SerializedName("noticeSeqNo") val noticeSeqNo: Long = 0, // 공지 ID
    @SerializedName("title") val title: List<DisplayText>? = null, // 타이틀
    @SerializedName("contentType") val contentType: String? = null, // 콘텐츠구분
    @SerializedName("contentText") val contentText: List<DisplayText>? = null, // 콘텐츠(텍스트)
    @SerializedName("imageUrl") val imageUrl: String? = null, // 콘텐츠(이미지)
    @SerializedName("confirmButton") val confirmButton: ButtonVM? = null, // 오늘하루 열지 않음
    @SerializedName("detailButton") val detailButton: ButtonVM? = null, // 자세히 보기
    @SerializedName("closeButton") val closeButton: ButtonVM? = null, // 닫기
)
