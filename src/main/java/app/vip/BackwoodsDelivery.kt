/*
 * Gson-mapped icon URL and text pair; either may be null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class BackwoodsDelivery(
    @SerializedName("IconUrl") val iconUrl: String? = null,
    @SerializedName("Text") val text: String? = null
)
