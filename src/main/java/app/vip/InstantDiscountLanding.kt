package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * 즉시할인 랜딩정보 정보 데이터 클래스
 *
 * @property landingUrl 랜딩 URL
 * @property landingHeaderType 랜딩타이틀 헤더 타입
 * @property landingButtonName 랜딩버튼명
 * @property landingTextList String 데이터
 * @property tracking UTS
 */
data class InstantDiscountLanding(
    @SerializedName("LandingUrl")
    val landingUrl: String?,
    @SerializedName("LandingHeaderType")
    val landingHeaderType: String?,
    @SerializedName("LandingButtonName")
    val landingButtonName: String?,
    @SerializedName("LandingTextList")
    val landingTextList: List<String>?,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
)
