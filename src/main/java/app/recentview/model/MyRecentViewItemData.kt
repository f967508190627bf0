/*
 * Gson model for a recently viewed items response, where the items array maps to RecentItem
 * entries.
 */
package app.recentview.model

import ad.model.ImageVM
import ad.model.PriceInfoVM
import ad.model.Tracking
import com.google.gson.annotations.SerializedName

/**
 * items defaults to null, so callers must handle both a missing key and an empty list.
 */
data class MyRecentViewItemData(
    @SerializedName("items")
    val items: List<RecentItem>? = null,
) {
    /**
     * Every field is nullable because any key may be absent from the response.
     */
    data class RecentItem(
        @SerializedName("itemNo")
        val itemNo: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("priceInfo")
        val priceInfo: PriceInfoVM?,
        @SerializedName("image")
        val image: ImageVM?,
        @SerializedName("landingUrl")
        val landingUrl: String?,
        @SerializedName("tracking")
        val tracking: Tracking?,
    )
}
