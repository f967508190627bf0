/*
 * A Gson-parsed button holding a label, a landing URL, and optional tracking data that defaults to
 * null.
 */
package app.content.model

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class ItemClaimButtonData(
    @SerializedName("LandingUrl")
    val landingUrl: String,
    @SerializedName("Text")
    val text: String,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
)
