/*
 * Open Gson model of a cash-back title plus highlighted text and its color code.
 */
package app.vip

import com.google.gson.annotations.SerializedName

open class SmileCashBackTitleInfo {
    @SerializedName("HighLightColorCode")
    val highlightColor: String? = null

    @SerializedName("HighLightText")
    val highlightText: String? = null

    @SerializedName("CashBackTitleText")
    val titleText: String? = null
}
