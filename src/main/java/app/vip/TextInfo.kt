/*
 * Gson model for a detail text line with an optional highlight and shipping texts, shown as a
 * display item; the two shipping properties build highlighted spans on each read.
 */
package app.vip

import android.text.SpannableString
import app.recentview.ui.DisplayItem
import com.ebay.kr.mage.ui.common.createHighlightedText
import com.google.gson.annotations.SerializedName

data class TextInfo(
    @SerializedName("DetailText")
    val text: String? = null,

    @SerializedName("HighLightText")
    val highlightText: String? = null,

    @SerializedName("HighLightColorCode")
    val highlightColorCode: String? = null,

    @SerializedName("FontSize")
    val FontSize: Int = 0,

    @SerializedName("IsBold")
    val isBold: Boolean = false,

    @SerializedName("ShippingInfo")
    private val shippingInfo: String? = null,

    @SerializedName("ShippingFeeText")
    private val shippingFeeText: String? = null,

    ) : DisplayItem {

    /**
     * Recomputed on every access; a null shipping text becomes an empty string before
     * highlighting.
     */
    val shippingInfoSpannable: SpannableString
        get() = createHighlightedText(
            shippingInfo.orEmpty(), highlightText, highlightColorCode
        )

    /**
     * Uses the same highlight text and color as the shipping info.
     */
    val shippingFeeSpannable: SpannableString
        get() = createHighlightedText(
            shippingFeeText.orEmpty(), highlightText, highlightColorCode
        )
}
