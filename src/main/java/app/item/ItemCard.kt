/*
 * Holds one product card parsed from JSON with Gson, with each property bound to a PascalCase key
 * through @SerializedName. The class defaults every constructor parameter, so Kotlin also emits a
 * no-argument constructor and Gson can leave the default in place when a key is absent. Tracking
 * payloads and the favorite flag are var properties, so they can change after parsing, while the
 * rest stay fixed.
 */
package app.item

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/**
 * The var properties in this constructor take part in equals and hashCode, so setting
 * isFavoriteItem or a tracking field changes the card's equality and hash. That matters if a card
 * sits in a hash set or map key. IsFavoriteItem also reads the lowercase isFavoriteItem key, and
 * Gson accepts either key name. Prices stay as String, while discountRate is a Long that defaults
 * to 0 when the key is absent.
 */
data class ItemCard(
    @SerializedName("ItemNo") val itemNo: String? = null,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("DealImageUrl") val dealImageUrl: String? = null,
    @SerializedName("ItemUrl") val itemUrl: String? = null,
    @SerializedName("IsSmileClubItem") val isSmileClubItem: Boolean = false,
    @SerializedName("IsBigSmileItem") val isBigSmileItem: Boolean = false,
    @SerializedName("IsAdult") val isAdult: Boolean = false,
    @SerializedName("ItemPrice") val itemPrice: String? = null,
    @SerializedName("Rank") val rank: String? = null,
    @SerializedName("ImageLabel") val imageLabel: TagLabel? = null,
    @SerializedName("AppealText1") val appealText1: String? = null,
    @SerializedName("DiscountRate") val discountRate: Long = 0L,
    @SerializedName("SellPrice") val sellPrice: String? = null,
    @SerializedName("IsDeal") val isDeal: Boolean = false,
    @SerializedName("ImpressionUrl") val impressionUrl: String? = null,
    @SerializedName("ClickUrl") val clickUrl: String? = null,
    @SerializedName("IsAdItem") val isAdItem: Boolean? = null,
    @SerializedName("BroadcastSeq") val broadcastSeq: String? = null,
    @SerializedName("BroadcastStartDate") val broadcastStartDate: String? = null,
    @SerializedName("BroadcastEndDate") val broadcastEndDate: String? = null,
    @SerializedName("BroadcastVideoType") val broadcastVideoType: String = "NoVideo",
    @SerializedName("BroadcastCompanyName") val broadcastCompanyName: String? = null,
    @SerializedName("BroadcastCompanyUrl") val broadcastCompanyUrl: String? = null,
    @SerializedName("BroadcastCompanyId") val broadcastCompanyId: String? = null,
    @SerializedName("BroadcastLandingUrl") val broadcastLandingUrl: String? = null,
    @SerializedName("BroadcastTagText") val broadcastTagText: String? = null,
    @SerializedName("BroadcastCompanyLogo") val broadcastCompanyLogo: String? = null,
    @SerializedName("BroadcastVodYn") val broadcastVodYn: Boolean = false,
    @SerializedName("IsSoldOut") val isSoldOut: Boolean = false,
    @SerializedName("TagImageUrl") val tagImageUrl: String? = null,
    @SerializedName("SuperDealSeq") val superDealSeq: String? = null,
    @SerializedName("PriceGuideText") val priceGuideText: String? = null,
    @SerializedName("FreeGiftImageUrl") val freeGiftImageUrl: String? = null,
    @SerializedName("BasicInfoTexts") val basicInfoTexts: List<String>? = null,
    @SerializedName("BrandName") val brandName: String? = null,
    @SerializedName("OpenGuideText") val openGuideText: String? = null,
    @SerializedName("TransInfoText") val transInfoText: String? = null,
    @SerializedName("IsV2Item") val isV2Item: Boolean = false,
    @SerializedName("SmileDeliveryLogoImageUrl") val smileDeliveryLogoImageUrl: String? = null,
    @SerializedName("FreeShipping") val freeShipping: Boolean = false,
    @SerializedName("isSmileDeliveryItem") val isSmileDeliveryItem: Boolean = false,
    @SerializedName("TransInfoIconUrl") val transInfoIconUrl: String? = null,
    @SerializedName("TransInfoIconImageAltText") val transInfoIconImageAltText: String? = null,
    @SerializedName("TransInfoTextColor") val transInfoTextColor: String? = null,
    @SerializedName("HasOption") val hasOption: Boolean = false,
    @SerializedName("IsCartVisible") val isCartVisible: Boolean = false,
    @SerializedName("favoriteUts") var favoriteUts: UtsTrackingData? = null,
    @SerializedName("countUts") var countUts: UtsTrackingData? = null,
    @SerializedName("cartUts") var cartUts: UtsTrackingData? = null,
    @SerializedName("optionUts") var optionUts: UtsTrackingData? = null,
    @SerializedName("optionCloseUts") var optionCloseUts: UtsTrackingData? = null,
    @SerializedName("IsFavoriteItem", alternate = ["isFavoriteItem"]) var isFavoriteItem: Boolean = false,
    @SerializedName("Uts") var uts: UtsTrackingData? = null,
) {
    // This property sits in the class body, not the constructor, so the data class's equals,
    // hashCode, toString and copy ignore it. A copy() therefore starts over at 1 instead of
    // keeping the current quantity.
    private var orderQty: Int = 1

    // The constant names are plain identifiers, and NoVideo spells the same text as the default of
    // the broadcastVideoType String property.
    enum class BroadcastVideoType {
        NoVideo,
        OnAir,
        AlternativeOnAir,
        NotOnAir,
    }

    // The image label's JSON object is nested under the Text key, and its text is null when that
    // key is missing.
    data class TagLabel(
        @SerializedName("Text") val text: String? = null,
    )
}
