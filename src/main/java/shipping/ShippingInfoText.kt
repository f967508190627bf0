package shipping

import com.google.gson.annotations.SerializedName

/**
 * One styled piece of a shipping-info line: its text, colour (hex), size in dp (0 keeps the
 * default) and weight.
 */
data class ShippingInfoText(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("bold") val bold: Boolean = false
)
