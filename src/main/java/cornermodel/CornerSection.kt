package cornermodel

import com.google.gson.annotations.SerializedName

/**
 * A section of the corner home as the server sends it: its type says which row it becomes, and
 * only the fields of that type are filled.
 */
data class CornerSection(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("isCategoryHeader") val isCategoryHeader: Boolean = false,
    @SerializedName("hasTopSpacing") val hasTopSpacing: Boolean = false,
    @SerializedName("hasBottomSpacing") val hasBottomSpacing: Boolean = false,
    @SerializedName("links") val links: List<CornerLink>? = null,
    @SerializedName("items") val items: List<CartItem>? = null
)
