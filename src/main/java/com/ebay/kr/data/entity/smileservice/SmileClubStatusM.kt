package com.ebay.kr.data.entity.smileservice

import com.google.gson.annotations.SerializedName

/**
 * 스마일 클럽 가입 상태 값
 */
data class SmileClubStatusM(

    /** 상단 문구 */
    @SerializedName("MainTitle")
    val mainTitle: String?,

    /** 강조 문구 */
    @SerializedName("HighLightText")
    val highLightText: String?,

    /** 강조 텍스트 색상 */
    @SerializedName("HighLightColorCode")
    val highLightColorCode: String?,

    /** 하단 문구 */
    @SerializedName("SubTitle")
    val subTitle: String?
)
