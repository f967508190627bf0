/*
 * Holds the group items copied from an ItemInfo and tracks the selected one by its list position.
 * The indexed getters read fields of the item at a given position. Selection starts at index 0 and
 * is changed by selectItemByCode or setSelectedGroupItemSeq. getSelectedGroupItem,
 * getSelectedGroupItemSeq and isSelected read that selection.
 */
package app.item.order

import androidx.lifecycle.MutableLiveData
import app.item.ItemInfo
import app.vip.GroupItem
import app.vip.RelatedItemsCouponInfo

class GroupItemSelector(itemInfo: ItemInfo) {
    /**
     * List index of the selected item, not its seqNo.
     */
    private var selectedGroupItemSeq = 0
    private val groupItems = arrayListOf<GroupItem>()

    init {
        // A null group info or list gives an empty selector, where every direct index access,
        // including getSelectedGroupItem, throws.
        val list = itemInfo.groupItemInfo?.groupItems ?: emptyList()
        groupItems.addAll(list)
    }

    fun getGroupItemLiveData(index: Int): MutableLiveData<RelatedItemsCouponInfo> {
        return groupItems[index].relatedItemsCouponInfo
    }

    fun getGroupItem(index: Int): GroupItem {
        return groupItems[index]
    }

    fun getItemNoAt(index: Int): String {
        return groupItems[index].imageUrl ?: ""
    }

    fun getPriceAt(index: Int): Long {
        return groupItems[index].discountPrice.toLong()
    }

    fun getItemTitleHtml(index: Int): String {
        val groupItemInfo = groupItems[index]
        return "<b>상품 ${groupItemInfo.seqNo}.</b> ${groupItemInfo.itemName}"
    }

    fun getItemCount(): Int = groupItems.size

    /**
     * getOrNull makes an out-of-range index return null here and in getDetailImageAt, while the
     * plain indexed getters throw.
     */
    fun getThumbnailAt(index: Int) = groupItems.getOrNull(index)?.tracking?.selectedAreaGroupItem

    fun getDetailImageAt(index: Int) = groupItems.getOrNull(index)?.tracking?.selectedBoxGroupItem

    fun getSelectedGroupItem(): GroupItem {
        return groupItems[selectedGroupItemSeq]
    }

    fun getSelectedGroupItemSeq(): Int {
        return selectedGroupItemSeq
    }

    fun isSelected(index: Int): Boolean {
        return index == selectedGroupItemSeq
    }

    /**
     * Selects the first item whose itemNo equals the code; with no match the previous selection is
     * kept.
     */
    fun selectItemByCode(itemCode: String) {
        for (i in 0..<groupItems.size) {
            if (groupItems[i].itemNo == itemCode) {
                selectedGroupItemSeq = i
                break;
            }
        }
    }

    /**
     * No range check is made, so a later getSelectedGroupItem needs seq to be a valid index.
     */
    fun setSelectedGroupItemSeq(seq: Int) {
        selectedGroupItemSeq = seq
    }
}
