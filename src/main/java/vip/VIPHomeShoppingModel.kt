/*
 * Maps the JSON for a home-shopping block onto Kotlin data classes through Gson's @SerializedName
 * keys; it holds data and has no logic. The outer model nests the broadcast, seller and
 * bundle-item parts. The broadcast part nests its next-broadcast data. Each constructor parameter
 * has a default, so Kotlin also emits a no-argument constructor, and keys missing from the JSON
 * keep those defaults.
 */
package vip

import app.broadcast.BroadcastItemInfo
import app.tracking2.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * bundleItems is nullable but defaults to an empty list, so a missing key gives an empty list
 * while an explicit JSON null gives null. Callers must therefore handle both cases.
 */
data class VIPHomeShoppingModel(
    @SerializedName("RepresentProductId") val representProductId: String? = null,
    @SerializedName("HasSpecialPriceTag") val hasSpecialPriceTag: Boolean = false,
    @SerializedName("ItemBroadcastData") val itemBroadcastData: ItemBroadcastM? = null,
    @SerializedName("Seller") val seller: HomeShoppingSellerT? = null,
    @SerializedName("BundleItems") val bundleItems: List<BroadcastItemInfo.HomeShoppingBundleItem>? = emptyList()
) {
    /**
     * UseYn is kept as a raw string, next to the separate IsActive boolean, and no mapping between
     * the two is done here.
     */
    data class HomeShoppingSellerT(
        @SerializedName("SellerSeq") val sellerSeq: Long = 0,
        @SerializedName("SiteType") val siteType: Long = 0,
        @SerializedName("CustNo") val custNo: String? = null,
        @SerializedName("MemberId") val memberId: String? = null,
        @SerializedName("MemberName") val memberName: String? = null,
        @SerializedName("Priority") val priority: Int = 0,
        @SerializedName("StreamingUrl") val streamingUrl: String? = null,
        @SerializedName("CompLogoImage1") val compLogoImage1: String? = null,
        @SerializedName("CompLogoImage2") val compLogoImage2: String? = null,
        @SerializedName("CnslTelNo") val cnslTelNo: String? = null,
        @SerializedName("VipGuideBanner") val vipGuideBanner: String? = null,
        @SerializedName("UseYn") val useYn: String? = null,
        @SerializedName("PcStreamingUrl") val pcStreamingUrl: String? = null,
        @SerializedName("PcVipGuideBanner") val pcVipGuideBanner: String? = null,
        @SerializedName("CnslTime") val cnslTime: String? = null,
        @SerializedName("IsActive") val isActive: Boolean = false,
        @SerializedName("Tracking") val tracking: UTSTrackingDataV2? = null
    )

    /**
     * All times, including the server's current time, stay unparsed strings, so any comparison
     * between them happens outside this class.
     */
    data class ItemBroadcastM(
        @SerializedName("BSeq") val bSeq: Long = 0,
        @SerializedName("ThumbnailImageUrl") val thumbnailImageUrl: String? = null,
        @SerializedName("BroadcastStartTime") val broadcastStartTime: String? = null,
        @SerializedName("BroadcastEndTime") val broadcastEndTime: String? = null,
        @SerializedName("CurrentServerTime") val currentServerTime: String? = null,
        @SerializedName("Title") val title: String? = null,
        @SerializedName("Description") val description: String? = null,
        @SerializedName("VideoType") val videoType: String? = null,
        @SerializedName("VideoUrl") val videoUrl: String? = null,
        @SerializedName("NextTimeBroadcast") val nextTimeBroadcast: NextTimeBroadcastM? = null,
        @SerializedName("LandingUrl") val landingUrl: String? = null,
        @SerializedName("Tracking") val tracking: UTSTrackingDataV2? = null
    )

    /**
     * A missing BroadcastSeq reads as 0 and a missing IsConsecutiveBroadcast as false.
     */
    data class NextTimeBroadcastM(
        @SerializedName("StartTime") val startTime: String? = null,
        @SerializedName("BroadcastSeq") val broadcastSeq: Long = 0,
        @SerializedName("IsConsecutiveBroadcast") val IsConsecutiveBroadcast: Boolean = false,
        @SerializedName("ItemNo") val itemNo: String? = null
    )
}
