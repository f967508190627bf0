/*
 * Holds tracking data read from the capitalized JSON key Delete, or null.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class OrderOptionTracking(
    @SerializedName("Delete")
    val delete: UtsTrackingData? = null
)
