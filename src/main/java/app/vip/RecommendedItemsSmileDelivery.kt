/*
 * Gson-mapped payload for a recommended-items section: an optional title area with a shortcut
 * text, landing URL and tracking data, plus a nullable list of free-delivery items.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

data class RecommendedItemsSmileDelivery(
    @SerializedName("TitleArea") val titleArea: TitleArea?,
    @SerializedName("Items") val items: List<FreeDeliveryItem>?,
) {
    data class TitleArea(
        @SerializedName("Title1") val title1: String?,
        @SerializedName("ShortcutText") val shortcutText: String?,
        @SerializedName("ShortcutLandingUrl") val shortcutLandingUrl: String?,
        @SerializedName("ShortcutTracking") val shortcutTracking: UtsTrackingData?,
    )
}
