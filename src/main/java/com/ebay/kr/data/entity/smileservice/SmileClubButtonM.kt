package com.ebay.kr.data.entity.smileservice

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any field null when its key is missing from the response.
 */
data class SmileClubButtonM(

    /** 스마일 클럽 버튼 타이틀 */
    @SerializedName("Title")
    val title: String?,

    /** 스마일 클럽 버튼 누를시 이동할 URL */
    @SerializedName("LandingUrl")
    val landingUrl: String?,

    /** Gtm 아이디 명칭 */
    @SerializedName("AreaCode")
    val areaCode: String?,

    /** Gtm 아이디 값 */
    @SerializedName("AreaValue")
    val areaValue: String?
)
