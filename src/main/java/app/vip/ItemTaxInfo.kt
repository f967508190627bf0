/*
 * Gson-mapped tax info: a title, DisplayText detail rows, a list of standard entries and tracking;
 * every field defaults to null when its key is absent.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ItemTaxInfo(
    @SerializedName("TitleInfo")
    val titleInfo: TitleInfo? = null,

    @SerializedName("DetailInfoList")
    val detailInfoList: List<List<DisplayText>>? = null,

    @SerializedName("StandardInfo")
    val standardInfo: List<StandardInfo>? = null,

    @SerializedName("Tracking")
    val trackingDataV2: UtsTrackingData? = null
) {
    /**
     * One standard entry: a DisplayText title over rows of text.
     */
    data class StandardInfo(
        @SerializedName("Title") val title: List<DisplayText>? = null,
        @SerializedName("TextList") val textList: List<List<DisplayText>>? = null
    )
}
