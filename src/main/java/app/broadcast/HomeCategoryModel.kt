/*
 * Holds one home category entry decoded by Gson from capitalized JSON keys: its name, code, image,
 * landing link and tracking payload.
 */
package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class HomeCategoryModel(
    @SerializedName("Name") val name: String,
    @SerializedName("Code") val code: String,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("LandingUrl") val landingUrl: String,
    @SerializedName("Tracking") val tracking: UtsTrackingData,
)
