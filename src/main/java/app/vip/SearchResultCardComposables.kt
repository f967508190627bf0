package app.vip

import com.google.gson.annotations.SerializedName

/**
 * Title line of a benefit box: the text, the part of it to colour, and that colour as a hex code.
 * Each stays null when its JSON key is absent.
 */
abstract class SearchResultCardComposables {
    @SerializedName("TitleText")
    val titleText: String? = null

    @SerializedName("HighLightText")
    val highlightText: String? = null

    @SerializedName("HighLightColorCode")
    val highlightColor: String? = null
}
