package app.vip

import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData

/**
 * Every field is nullable, so keys missing from the JSON stay null. The one HighlightTextsColor
 * applies to every phrase in HighlightTexts.
 */
data class TradeRuleNotice(
    // icon
    @SerializedName("IconUrl")
    val iconUrl: String?,
    // 배경색상
    @SerializedName("BgColor")
    val bgColor: String?,
    // 테두리색상
    @SerializedName("BorderColor")
    val borderColor: String?,
    // text
    @SerializedName("Text")
    val text: String?,
    // text 색상
    @SerializedName("TextColor")
    val textColor: String?,
    // 강조 text
    @SerializedName("HighlightTexts")
    val highlightTexts: List<String>?,
    // 강조 text 색상
    @SerializedName("HighlightTextsColor")
    val highlightTextColor: String?,
    // 하단 text
    @SerializedName("UnderLineText")
    val underLineText: String?,
    // 하단 text 색상
    @SerializedName("UnderLineTextColor")
    val underLineTextColor: String?,
    // 하단 text 링크 URL
    @SerializedName("UnderLineTextLandingUrl")
    val underLineTextLandingUrl: String?,
    // 하단 text tracking
    @SerializedName("UnderLineTextTracking")
    val underLineTextTracking: UtsTrackingData?,
)
