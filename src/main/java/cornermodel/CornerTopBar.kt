package cornermodel

import com.google.gson.annotations.SerializedName

/**
 * The bar over the corner home when it is its own screen: a title that opens a page.
 */
data class CornerTopBar(
    @SerializedName("title") val title: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null
)
