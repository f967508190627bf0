package ad.model

import com.google.gson.annotations.SerializedName

/**
 * A banner of the home modules: its images (a still and an animated one), where a tap goes, and
 * its tracking. Gson leaves an absent key null.
 */
data class Banner(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("gifImageUrl") val gifImageUrl: String? = null,
    @SerializedName("staticImageUrl") val staticImageUrl: String? = null,
    @SerializedName("altText") val altText: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("isAd") val isAd: Boolean = false,
    @SerializedName("tracking") val tracking: Tracking? = null,
    @SerializedName("adTracking") val adTracking: AdTrackingVM? = null,
)
