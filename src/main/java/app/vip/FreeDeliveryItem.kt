/*
 * A list item for a free-delivery product, filled from JSON by Gson under the keys given in each
 * SerializedName. It adds a cached, formatted price string. For list diffing, it treats two items
 * as the same item when their itemNo values match, and as having the same contents when all
 * constructor fields are equal.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatThousands
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

data class FreeDeliveryItem(
    @SerializedName("ItemNo")
    val itemNo: String?,
    @SerializedName("ItemName")
    val name: String?,
    @SerializedName("ItemDetailViewUrl")
    val itemDetailViewUrl: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("Price")
    val price: Long?,
    @SerializedName("IsFreeDelivery")
    val isFreeDelivery: Boolean?,
    @SerializedName("IsBigSmile")
    val isBigSmile: Boolean?,
    @SerializedName("BigSmileImageUrl")
    val bigSmileImageUrl: String?,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData?,
    @SerializedName("metaLabels")
    val additionalFees: List<ImageDisplayContent>? = null
) : DiffItem<Any?> {

    /**
     * Computed lazily on first read and then cached. Because it is declared in the class body,
     * data-class equals ignores it.
     */
    var formattedPrice: String? = null
        get() {
            // When price is null the field stays null, so every later read tries again.
            if (field == null) {
                field = price?.toString()?.formatThousands()
            }

            return field
        }
        private set

    /**
     * 모든 필드가 같은지 비교
     */
    override fun isContentsSame(anotherItem: Any?): Boolean =
        this == (anotherItem as FreeDeliveryItem)

    /**
     * 상품번호가 같은지 비교
     */
    override fun isItemsSame(anotherItem: Any?): Boolean =
        itemNo == (anotherItem as FreeDeliveryItem).itemNo
}
