package shipping

import com.google.gson.annotations.SerializedName

/**
 * One styled piece of a shipping notice: its text, hex colour, size in dp (zero or less keeps the
 * default) and weight.
 */
data class ShippingInfoText(
    @SerializedName("Text")
    val text: String? = null,
    @SerializedName("Color")
    val color: String? = null,
    @SerializedName("Size")
    val size: Int = 0,
    @SerializedName("IsBold")
    val bold: Boolean = false,
)
