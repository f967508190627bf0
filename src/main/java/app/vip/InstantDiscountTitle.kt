package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * 즉시할인명 데이터 클래스
 *
 * @property title 타이틀명
 * @property iconUrl 아이콘URL
 * @property highlightTexts 하일라이트 처리된 텍스트 리스트
 * @property highlightColor 하일라이트 색상
 * @property tracking UTS
 */
data class InstantDiscountTitle(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("IconUrl")
    val iconUrl: String?,
    @SerializedName("HighlightTexts")
    val highlightTexts: List<String>?,
    @SerializedName("HighlightColor")
    val highlightColor: String?,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
)
