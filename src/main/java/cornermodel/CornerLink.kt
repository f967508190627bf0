package cornermodel

import com.google.gson.annotations.SerializedName

/**
 * A picture or a name that opens a page: a banner, a category, a brand, a tab (whose id names the
 * category header it scrolls to).
 */
data class CornerLink(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null
)
