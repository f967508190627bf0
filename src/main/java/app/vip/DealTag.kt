/*
 * Gson model pairing a deal tag's image URL with its alt text.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class DealTag(
    @SerializedName("ImageUrl")
    val imageUrl: String?,

    @SerializedName("ImageAltText")
    val imageAltText: String?
)
