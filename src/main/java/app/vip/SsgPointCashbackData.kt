package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves cashBackSubInfoList null when the JSON has no SsgPointCashBackSubInfoList key.
 */
data class SsgPointCashbackData(
    @SerializedName("SsgPointCashBackSubInfoList")
    val cashBackSubInfoList: List<SsgPointCashBackSubInfo>?
) : SmileCashBackTitleInfo() {
    data class SsgPointCashBackSubInfo(
        @SerializedName("Text1")
        val text1: String?,
        @SerializedName("Text2")
        val text2: String?,
    )
}
