/*
 * Holds one accordion banner entry that Gson parses from JSON, mapping its capitalized keys to
 * nullable Kotlin properties.
 */
package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and absent
 * JSON keys stay null, zero or false.
 */
data class AccordionBanner(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("BgImageUrl")
    val bgImageUrl: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("BgColorCode")
    val bgColorCode: String? = null,
    @SerializedName("Width")
    val width: Int = 0,
    @SerializedName("IsEffect")
    val isGlowOn: Boolean = false,
    @SerializedName("AreaCode")
    val areaCode: AreaCode? = null,
    @SerializedName("AltText")
    val altText: String? = null,
)
