/*
 * Holds one banner's image, landing link, background colour, height, AreaCode and alt text, filled
 * by Gson from the capitalised JSON keys.
 */
package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves its field
 * null.
 */
data class ServiceBanner(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("BgColorCode")
    val backgroundColor: String? = null,
    @SerializedName("Height")
    val height: String? = null,
    @SerializedName("AreaCode")
    val areaCode: AreaCode? = null,
    @SerializedName("AltText")
    val altText: String? = null,
)
