/*
 * Gson-mapped content for a cashback sub-area: texts with raw color strings, a detail link with
 * tracking data, and nested guide and button objects.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmileCashBackSubInfo(
    /**
     * 타이틀 텍스트
     */
    @SerializedName("TitleText")
    var title: String?,
    @SerializedName("TitleTextColor")
    val titleTextColor: String?,
    @SerializedName("BoldText")
    val boldText: String?,
    @SerializedName("SubText")
    val subText: String?,
    @SerializedName("HighLightText")
    val highlightText: String?,
    @SerializedName("HighLightColorCode")
    val highlightColor: String?,
    @SerializedName("DetailViewText")
    val detailText: String?,
    @SerializedName("DetailViewTextColor")
    val detailTextColor: String?,
    @SerializedName("DetailViewLandingUrl")
    val detailLandingUrl: String?,
    @SerializedName("DetailViewAreaCode")
    val detailAreaCode: ServiceTracking?,
    @SerializedName("SmileCashBackGuideInfo")
    val info: SmileCashBackGuideInfo?,
    @SerializedName("SmileCashBackSubButtonInfo")
    val button: SmileCashBackSubButtonInfo?
)
