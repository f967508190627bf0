/*
 * Carries a seller's no-Q&A notice, filled by Gson from the serialized field names, and serves as
 * a list diff item.
 */
package app.qna

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class ItemNoQnaInfo (
    @SerializedName(value = "IsNoQnaSeller") val isNoQnaSeller: Boolean = false,
    @SerializedName(value = "NoQnAImageUrl") val noQnaImageUrl: String? = null,
    @SerializedName(value = "NoQnAMainText") val noQnaMainText: String? = null,
    @SerializedName(value = "NoQnASellerName") val noQnaSellerName: String? = null,
    @SerializedName(value = "NoQnATelNo") val noQnaTelNo: String? = null,
) : DiffItem<ItemNoQnaInfo> {

    /**
     * True only when the seller is flagged and both name and phone are non-null; empty strings
     * still pass.
     */
    fun canContact(): Boolean = isNoQnaSeller && noQnaSellerName != null && noQnaTelNo != null

    override fun isItemsSame(other: ItemNoQnaInfo): Boolean {
        return this == other
    }

    override fun isContentsSame(other: ItemNoQnaInfo): Boolean {
        return false
    }
}
