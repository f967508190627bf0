/*
 * Gson model for one cash-back guide entry: explanation text and title text, each paired with a
 * nullable color string.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmileCashBackGuideDetailInfo(
    @SerializedName("GuideExplainText")
    val guideExplainText: String?,
    @SerializedName("GuideExplainTextColor")
    val guideExplainTextColor: String?,
    @SerializedName("TitleText")
    val titleText: String?,
    @SerializedName("TitleTextColor")
    val titleTextColor: String?,
)
