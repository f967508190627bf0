/*
 * Gson-mapped popup content with a title, display-text lines, a tracking payload and an alternate
 * text string.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing JSON key leaves it null.
 */
data class ShippingAdditionPopup(
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Contents")
    val contents: List<DisplayText>? = null,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null,
    @SerializedName("AlterText")
    val alterText: String? = null

)
