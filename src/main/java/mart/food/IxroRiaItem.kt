/*
 * Holds one item record read from JSON by Gson, each field bound to its key through
 * SerializedName. Every field has a default, so keys missing from the payload keep null, or zero
 * for the price. Tracking data travels with the item in a nested PDSTrackingIxroRia object.
 */
package mart.food

import com.ebay.kr.auction.data.PDSTrackingIxroRia
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing use every field, while the list wrapper's diff checks
 * compare only itemNo.
 */
data class IxroRiaItem (
    @SerializedName("ItemNo")
    val itemNo: String? = null,
    @SerializedName("ItemTitle")
    val itemTitle: String? = null,
    @SerializedName("ItemSubTitle")
    val itemSubTitle: String? = null,
    @SerializedName("ItemImageUrl")
    val itemImageUrl: String? = null,
    @SerializedName("ItemPrice")
    val itemPrice: Int = 0,
    @SerializedName("ItemPriceText")
    val itemPriceText: String? = null,
    @SerializedName("CreaterImagerUrl")
    val createrImagerUrl: String? = null,
    @SerializedName("CreaterInfoText")
    val createrInfoText: String? = null,
    @SerializedName("CertMarkImageUrlList")
    val certMarkImageUrlList: List<String>? = null,
    @SerializedName("FreeReturnText")
    val freeReturnText: String? = null,
    @SerializedName("ShippingInfoText")
    val shippingInfoText: String? = null,
    @SerializedName("IsSoldOut")
    val isSoldOut: Boolean? = null,
    @SerializedName("PDSTracking")
    val pdsTracking: PDSTrackingIxroRia? = null
)
