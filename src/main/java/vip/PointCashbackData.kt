/*
 * Gson model extending the cashback title info with a list of two-text sub entries.
 */
package vip

import app.vip.SmileCashBackTitleInfo
import com.google.gson.annotations.SerializedName

data class PointCashbackData(
    @SerializedName("SsgPointCashBackSubInfoList")
    val cashBackSubInfoList: List<PointCashBackSubInfo>?
) : SmileCashBackTitleInfo() {
    /**
     * Each entry holds two nullable texts.
     */
    data class PointCashBackSubInfo(
        @SerializedName("Text1")
        val text1: String?,
        @SerializedName("Text2")
        val text2: String?,
    )
}
