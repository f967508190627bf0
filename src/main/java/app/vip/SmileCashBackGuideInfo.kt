/*
 * Gson model of a cash-back guide: title, bold title part and title color, plus a nullable list of
 * detail entries.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmileCashBackGuideInfo(
    @SerializedName("GuideTitleBoldText")
    val titleBoldText: String?,
    @SerializedName("GuideTitleText")
    val title: String?,
    @SerializedName("GuideTitleTextColor")
    val titleTextColor: String?,
    @SerializedName("SmileCashBackGuideDetailInfoList")
    val detail: List<SmileCashBackGuideDetailInfo>?,
)
