/*
 * Gson-mapped return info: a title, detail rows as lists of DisplayText, and tracking, each
 * defaulting to null.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ItemReturnInfo(
    @SerializedName("TitleInfo")
    val titleInfo: TitleInfo? = null,

    @SerializedName("DetailInfoList")
    val detailInfoList: List<List<DisplayText>>? = null,

    @SerializedName("Tracking")
    val trackingDataV2: UtsTrackingData? = null
)
