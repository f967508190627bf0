/*
 * Gson model of one category, holding its code, display name and tracking data; every field
 * defaults to null.
 */
package mart.food

import com.ebay.kr.auction.data.PDSTrackingIxroRia
import com.google.gson.annotations.SerializedName

data class IxroRiaCategory(
    @SerializedName("CategoryCode")
    val categoryCode: String? = null,
    @SerializedName("CategoryName")
    val categoryName: String? = null,
    @SerializedName("TrackingCode")
    val trackingCode: String? = null,
    @SerializedName("PDSTracking")
    val pdsTracking: PDSTrackingIxroRia? = null
)
