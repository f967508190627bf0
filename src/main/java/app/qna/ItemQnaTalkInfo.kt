/*
 * Holds one Q&A thread entry, with its replies in subList, as parsed by Gson and compared as a
 * list diff item.
 */
package app.qna

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import qna.ItemQATalkMessage

data class ItemQnaTalkInfo(
    @SerializedName(value = "type") val type: Int = 0,
    @SerializedName(value = "isOpen") var isOpen: Boolean = false,
    @SerializedName(value = "IsMine") val isMine: Boolean = false,
    @SerializedName(value = "SeqNo") val seqNo: Int = 0,
    @SerializedName(value = "ItemNo") val itemNo: String? = null,
    @SerializedName(value = "MembID") val memberId: String? = null,
    @SerializedName(value = "QueryTypeCode") val queryTypeCode: Int = 0,
    @SerializedName(value = "Title") val title: String? = null,
    @SerializedName(value = "AnsweredYN") val answeredYN: String? = null,
    @SerializedName(value = "Date") val date: String? = null,
    @SerializedName(value = "SubList") val subList: List<ItemQATalkMessage>? = null,
    @SerializedName(value = "SubListMore") val subListMore: Boolean = false
) : DiffItem<ItemQnaTalkInfo> {

    /**
     * Uses data-class equality over every field, including the mutable isOpen, so toggling isOpen
     * makes the entry count as a different item.
     */
    override fun isItemsSame(other: ItemQnaTalkInfo): Boolean {
        return this == other
    }

    /**
     * Never reports equal contents, so matched entries are always treated as changed.
     */
    override fun isContentsSame(other: ItemQnaTalkInfo): Boolean {
        return false
    }
}
