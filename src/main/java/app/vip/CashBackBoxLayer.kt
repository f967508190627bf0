/*
 * Holds one cash-back box for display, filled by Gson from the JSON keys named in each
 * SerializedName, so Kotlin names such as detailBackgroundColor differ from the wire keys. Every
 * property is nullable with no default, so a missing key leaves null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class CashBackBoxLayer(
    @SerializedName("TitleText") val titleText: String?,
    @SerializedName("TextColor") val textColor: String?,
    @SerializedName("BackGroundColor") val backgroundColor: String?,
    @SerializedName("BoldText") val boldText: String?,
    @SerializedName("ImgUrl") val imageUrl: String?,
    @SerializedName("LandingUrl") val landingUrl: String?,
    @SerializedName("BoxLayerBackGroundColor") val detailBackgroundColor: String?,
    @SerializedName("BoxLayerTextList") val details: List<BoxLayerText>?,
    @SerializedName("CashBackBoxLayerAreaCode") val cashBackAreaCode: ServiceTracking?,
) {
    /**
     * Prints all nine properties in declaration order, the same form a data class would generate.
     */
    override fun toString(): String {
        return "CashBackBoxLayer(titleText=$titleText, textColor=$textColor, backgroundColor=$backgroundColor, boldText=$boldText, imageUrl=$imageUrl, landingUrl=$landingUrl, detailBackgroundColor=$detailBackgroundColor, details=$details, cashBackAreaCode=$cashBackAreaCode)"
    }
}
