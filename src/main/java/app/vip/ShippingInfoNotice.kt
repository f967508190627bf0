/*
 * Holds a notice title and its lines, read from the annotated JSON keys; both default to null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class ShippingInfoNotice(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("ShippingInfoNoticeList") val notices: List<TextInfo>? = null,
)
