/*
 * Holds one item of a group as read from JSON, with each property bound to its JSON key by
 * SerializedName, and lets a list differ compare items. Identity across two list states rests on
 * itemNo alone, while content equality rests on every constructor property. The two span fields
 * and the coupon LiveData sit outside the constructor, so they carry extra view state that takes
 * no part in equals, hashCode or copy.
 */
package app.vip

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * isFavorite is the only mutable constructor property, so changing it also changes equals and
 * hashCode for the same object.
 */
data class GroupItem(
    @SerializedName(value = "SeqNo")
    val seqNo: Int = 0,
    @SerializedName(value = "SeqNoString")
    val seqNoString: String? = null,
    @SerializedName(value = "ItemNo")
    val itemNo: String? = null,
    @SerializedName(value = "ItemName")
    val itemName: String? = null,
    @SerializedName(value = "GroupOrderBy")
    val groupOrderBy: Int = 0,
    @SerializedName(value = "CategoryCode")
    private val categoryCode: String? = null,
    @SerializedName(value = "GVIPDetailUrl")
    val detailUrl: String? = null,
    @SerializedName(value = "Price")
    val price: Float = 0f,
    @SerializedName(value = "PriceString")
    val priceString: String? = null,
    @SerializedName(value = "DiscountPrice")
    val discountPrice: Float = 0f,
    @SerializedName(value = "DiscountPriceString")
    val discountPriceString: String? = null,
    @SerializedName(value = "DiscountRateString")
    val discountRateString: String? = null,
    @SerializedName(value = "ItemImage")
    val imageUrl: String? = null,
    @SerializedName(value = "SumFeedBackCnt")
    val feedbackCount: String? = null,
    @SerializedName(value = "QnaCnt")
    private val qnaCount: String? = null,
    @SerializedName(value = "AddCartAvailable")
    val addCartAvailableInfo: AddCartAvailableInfo? = null,
    @SerializedName(value = "Is3PL")
    val is3pl: Boolean = false,
    @SerializedName(value = "IsAdult")
    val isAdult: Boolean = false,
    @SerializedName(value = "IsNonMemberPurchasable")
    val isNonMemberPurchasable: Boolean = false,
    @SerializedName(value = "IsFavoriteItem")
    var isFavorite: Boolean = false,
    @SerializedName(value = "IsBigSmileItem")
    val isBigSmile: Boolean = false,
    @SerializedName(value = "BigSmileImageUrl")
    val bigSmileImageUrl: String? = null,
    @SerializedName(value = "Tracking")
    val tracking: GroupItemTracking? = null,
    @SerializedName(value = "IsSelectedItem")
    val isSelectedItem: Boolean = false,
    @SerializedName(value = "AdditionalFeeText")
    val additionalFeeText: DisplayText? = null,
    @SerializedName(value = "AdditionalFeeImageUrl")
    val additionalFeeImageUrl: String? = null
) : DiffItem<Any> {

    // Set after construction and excluded from isContentsSame, so a changed span alone does not
    // mark the item's contents as different.
    var discountPriceSpan: CharSequence? = null

    var seqNoSpan: CharSequence? = null

    // Each instance builds its own empty LiveData, and copy() runs the constructor, so a copy
    // starts with a fresh holder rather than sharing this one.
    val relatedItemsCouponInfo = MutableLiveData<RelatedItemsCouponInfo>()

    override fun isItemsSame(other: Any): Boolean {
        // Casts without a check, so an argument that is not a GroupItem throws ClassCastException;
        // two items whose itemNo are both null count as the same item.
        return this.itemNo == (other as GroupItem).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        // Uses the generated data class equals; for example, two items differing only in
        // isFavorite are the same item by isItemsSame but have different contents here.
        return this == other as GroupItem
    }
}
