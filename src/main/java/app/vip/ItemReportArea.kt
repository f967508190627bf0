/*
 * Gson-mapped report area: the "ReportUrl" link plus optional "Tracking" data.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class ItemReportArea(
    @SerializedName("ReportUrl")
    val reportUrl: String?,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
)
