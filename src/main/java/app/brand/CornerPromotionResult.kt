/*
 * Maps one promotion entry from JSON through Gson, with each property bound to its serialized key.
 * It carries a main item number and image, four fixed sub-item slots each as a number and image
 * pair, a landing URL, shipping and discount text, and three display flags.
 */
package app.brand

import com.ebay.kr.auction.data.CommonListBaseM
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can call, and
 * keys missing from the JSON keep 0, false or null. The discount rate stays a string, and a fifth
 * sub-item would need new fields.
 */
data class CornerPromotionResult(
    @SerializedName("SeqNo")
    var seqNo: Int = 0,
    @SerializedName("PromotionTitle")
    var promotionTitle: String? = null,
    @SerializedName("PromotionShortTitle")
    var promotionShortTitle: String? = null,
    @SerializedName("PromotionItemNo")
    var promotionItemNo: String? = null,
    @SerializedName("PromotionItemImageUrl")
    var promotionItemImageUrl: String? = null,
    @SerializedName("PromotionSubItem1No")
    var promotionSubItem1No: String? = null,
    @SerializedName("PromotionSubItem1ImageUrl")
    var promotionSubItem1ImageUrl: String? = null,
    @SerializedName("PromotionSubItem2No")
    var promotionSubItem2No: String? = null,
    @SerializedName("PromotionSubItem2ImageUrl")
    var promotionSubItem2ImageUrl: String? = null,
    @SerializedName("PromotionSubItem3No")
    var promotionSubItem3No: String? = null,
    @SerializedName("PromotionSubItem3ImageUrl")
    var promotionSubItem3ImageUrl: String? = null,
    @SerializedName("PromotionSubItem4No")
    var promotionSubItem4No: String? = null,
    @SerializedName("PromotionSubItem4ImageUrl")
    var promotionSubItem4ImageUrl: String? = null,
    @SerializedName("LandingUrl")
    var landingUrl: String? = null,
    @SerializedName("ShippingInfo")
    var shippingInfo: String? = null,
    @SerializedName("DiscountRate")
    var discountRate: String? = null,
    @SerializedName("TagVisibleYN")
    var tagVisibleYN: Boolean = false,
    @SerializedName("IsTitleVisible")
    var isTitleVisible: Boolean = false,
    @SerializedName("IsSubItemVisible")
    var isSubItemVisible: Boolean = false,
) : CommonListBaseM()
