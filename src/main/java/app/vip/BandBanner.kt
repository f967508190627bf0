/*
 * Gson-mapped banner data: image URL, event name and link, and background colour code, all
 * nullable.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class BandBanner(
    @SerializedName("BannerURL") val bannerUrl: String? = null,
    @SerializedName("EventNM") val eventName: String? = null,
    @SerializedName("EventURL") val eventUrl: String? = null,
    @SerializedName("BannerBgColorCode") val backgroundColor: String? = null,
)
