/*
 * Gson model for alert, quick-pass and popup texts plus a width and height. Every parameter has a
 * default: null for the texts and 0 for the sizes.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmileClubDealItemExt(
    @SerializedName("AlertMessage")
    val alertMessage: String? = null,
    @SerializedName("QuickPassUrl")
    val quickPassUrl: String? = null,
    @SerializedName("PopupUrl")
    val popupUrl: String? = null,
    @SerializedName("Width")
    val width: Int = 0,
    @SerializedName("Height")
    val height: Int = 0
)
