/*
 * Models one broadcast item as parsed by Gson, with each property bound by @SerializedName to a
 * JSON key rather than to its Kotlin name. The outer class holds schedule times, view counts,
 * cashback texts, company info and three tracking payloads next to the item's own product fields.
 * It nests a list of bundle items that repeat most of those product fields. Dates, prices and
 * rates stay as strings, so any parsing or arithmetic happens where they are used. Renaming a
 * property leaves parsing unchanged, but editing a key string changes which JSON field fills it.
 */
package app.broadcast

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Every property is read-only, so a change such as a new favorite state needs a copy. DeliveryInfo
 * is the only nullable field here, and IsFavoriteItem is false when the constructor is called
 * without it.
 */
data class BroadcastItemInfo(
    @SerializedName("BroadcastSeq") val broadcastSeq: String,
    @SerializedName("BroadcastDate") val broadcastDate: String,
    @SerializedName("BroadcastStartDate") val broadcastStartDate: String,
    @SerializedName("BroadcastEndDate") val broadcastEndDate: String,
    @SerializedName("BroadcastNextStartDate") val broadcastNextStartDate: String,
    @SerializedName("IsConsecutiveBroadcast") val isConsecutiveBroadcast: Boolean,
    @SerializedName("DisplayStartTime") val displayStartTime: String,
    @SerializedName("VideoType") val videoType: Int,
    @SerializedName("BroadcastHour") val broadcastHour: String,
    @SerializedName("BroadcastUrl") val broadcastUrl: String,
    @SerializedName("SmileCashbackText") val smileCashbackText: String,
    @SerializedName("SmileCashbackRenewalNormalText") val smileCashbackRenewalNormalText: String,
    @SerializedName("SmileCashbackRenewalHighlightText") val smileCashbackRenewalHighlightText: String,
    @SerializedName("SmileCashbackRenewalImageUrl") val smileCashbackRenewalImageUrl: String,
    @SerializedName("ViewCount") val viewCount: String,
    @SerializedName("ViewCountNumber") val viewCountNumber: Long,
    @SerializedName("CnslTel") val cnslTel: String,
    @SerializedName("ServerTime") val serverTime: String,
    @SerializedName("CompanyInfo") val companyInfo: CompanyModel,
    @SerializedName("BundleItemInfoList") val bundleItemInfoList: List<HomeShoppingBundleItem>,
    @SerializedName("ItemImageTracking") val itemImageTracking: UtsTrackingData,
    @SerializedName("ItemInfoTracking") val itemInfoTracking: UtsTrackingData,
    @SerializedName("CompTracking") val compTracking: UtsTrackingData,
    @SerializedName("ItemNo") val itemNo: String,
    @SerializedName("ItemImage") val itemImage: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("ItemText") val itemText: String,
    @SerializedName("LandingUrl") val landingUrl: String,
    @SerializedName("DiscountPrice") val discountPrice: String,
    @SerializedName("DiscountRate") val discountRate: String,
    @SerializedName("IsSoldOut") val isSoldOut: Boolean,
    @SerializedName("SmileCashBackRate") val smileCashBackRate: String,
    @SerializedName("ItemPrice") val itemPrice: String,
    @SerializedName("DeliveryInfo") val deliveryInfo: String?,
    @SerializedName("IsFavoriteItem") val isFavoriteItem : Boolean = false

) {
    // Holds one entry of BundleItemInfoList and reuses the outer item's JSON keys for its product
    // fields. Its isFavoriteItem is a var and can be toggled in place. As a data-class constructor
    // property it takes part in equals and hashCode, so changing it while the object is a key in a
    // hash set or map makes lookups miss. DeliveryInfo is non-null here, while both additional-fee
    // fields are nullable.
    data class HomeShoppingBundleItem(
        @SerializedName("BroadcastSeq") val broadcastSeq: String,
        @SerializedName("ItemImageTracking") val itemImageTracking: UtsTrackingData,
        @SerializedName("ItemInfoTracking") val itemInfoTracking: UtsTrackingData,
        @SerializedName("ItemNo") val itemNo: String,
        @SerializedName("ItemImage") val itemImage: String,
        @SerializedName("ItemName") val itemName: String,
        @SerializedName("ItemText") val itemText: String,
        @SerializedName("LandingUrl") val landingUrl: String,
        @SerializedName("DiscountPrice") val discountPrice: String,
        @SerializedName("DiscountRate") val discountRate: String,
        @SerializedName("IsSoldOut") val isSoldOut: Boolean,
        @SerializedName("SmileCashBackRate") val smileCashBackRate: String,
        @SerializedName("ItemPrice") val itemPrice: String,
        @SerializedName("DeliveryInfo") val deliveryInfo: String,
        @SerializedName("IsFavoriteItem") var isFavoriteItem: Boolean = false,
        @SerializedName("AdditionalFeeText")
        val additionalFeeText: DisplayText?,
        @SerializedName("AdditionalFeeImageUrl")
        val additionalFeeImageUrl: String?

    ) {}
}
