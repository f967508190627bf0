/*
 * Holds a landing URL and its tracking data, both read from JSON keys by Gson.
 */
package app.content.model

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class LandingInfo(
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
)
