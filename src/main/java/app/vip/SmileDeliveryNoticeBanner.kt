/*
 * Gson model for a notice banner's image, alt text, landing link, title and tracking data; each
 * field is null when its capitalized JSON key is absent.
 */
package app.vip

import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData

data class SmileDeliveryNoticeBanner(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("ImageAltText")
    val imageAltText: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("Content")
    val content: UtsTrackingData? = null,
    @SerializedName("TitleText")
    val titleText: String? = null
)
