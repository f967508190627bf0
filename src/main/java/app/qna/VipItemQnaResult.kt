/*
 * Holds a product Q&A response whose fields Gson fills by the serialized names, and turns parts of
 * it into rows for a diffing list. The result and each nested row type implement DiffItem.
 * Identity is decided by ==, and contents are never reported the same, so a row that matches is
 * still rebound. emptyListItem and querySelectListItem build new row objects from slices of the
 * response each time they are read.
 */
package app.qna

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class VipItemQnaResult(
    @SerializedName("SellerID")
    val sellerId: String? = null,

    @SerializedName("ItemQnAList")
    val itemQnaList: List<ItemQnaTalkInfo>? = null,

    @SerializedName("ItemQnACount")
    var itemQnaCount: QnaTalkPageInfo? = null,

    @SerializedName("NoQnAInfo")
    val itemNoQnaInfo: ItemNoQnaInfo? = null,

    @SerializedName("StatusList")
    var statusList : List<ItemQueryType>? = null,

    @SerializedName("QueryTypeList")
    var queryTypeList : List<ItemQueryType>? = null,

    @SerializedName("ItemNo")
    val itemNo: String? = null,

    @SerializedName("ItemName")
    val itemName: String? = null,

    @SerializedName("SelectedStatus")
    var selectedStatus: String? = null,

    @SerializedName("SelectedType")
    var selectedType: Int = 0,

    @SerializedName("IsNoQna")
    var isNoQna: Boolean = false,

) : DiffItem<VipItemQnaResult> {

    /**
     * Data-class equality compares every constructor property, including the var fields, so
     * mutating selectedStatus, selectedType or isNoQna changes this result.
     */
    override fun isItemsSame(item: VipItemQnaResult): Boolean = this == item

    /**
     * Always false, so even an identical result is treated as changed content.
     */
    override fun isContentsSame(item: VipItemQnaResult): Boolean = false

    /**
     * A new item is built on each access, with a default ItemNoQnaInfo when the response has none.
     */
    val emptyListItem: VipItemQnaEmptyListItem
        get() = VipItemQnaEmptyListItem(
            this.itemNoQnaInfo ?: ItemNoQnaInfo()
        )

    /**
     * Carries only itemNo and the two filter lists. selectedStatus and selectedType are not passed
     * to the row.
     */
    val querySelectListItem: VipItemQnaQuerySelectListItem
        get() = VipItemQnaQuerySelectListItem(
            this.itemNo,
            this.statusList,
            this.queryTypeList
        )

    /**
     * Not a data class, so == is reference identity, and only the same instance counts as the same
     * item.
     */
    class VipItemQnaStaticItem: DiffItem<VipItemQnaStaticItem> {
        override fun isContentsSame(item: VipItemQnaStaticItem): Boolean {
            return false
        }

        override fun isItemsSame(item: VipItemQnaStaticItem): Boolean {
            return this == item
        }
    }

    data class VipItemQnaEmptyListItem(
        var itemNoQnaInfo: ItemNoQnaInfo?
    ) : DiffItem<VipItemQnaEmptyListItem> {
        override fun isContentsSame(item: VipItemQnaEmptyListItem): Boolean {
            return false
        }

        override fun isItemsSame(item: VipItemQnaEmptyListItem): Boolean {
            return this == item
        }
    }

    /**
     * Two rows are equal only when itemNo and both lists are equal element by element.
     */
    data class VipItemQnaQuerySelectListItem(
        val itemNo: String?,
        val statusList: List<ItemQueryType>?,
        val queryTypeList: List<ItemQueryType>?
    ) : DiffItem<VipItemQnaQuerySelectListItem> {
        override fun isContentsSame(item: VipItemQnaQuerySelectListItem): Boolean {
            return false
        }

        override fun isItemsSame(item: VipItemQnaQuerySelectListItem): Boolean {
            return this == item
        }
    }
}
