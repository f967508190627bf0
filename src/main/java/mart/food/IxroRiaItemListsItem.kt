package mart.food

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The cast throws unless the other item is a IxroRiaItemListsItem; two null itemNo values count
 * as equal.
 */
data class IxroRiaItemListsItem (
    val ixroRiaItem: IxroRiaItem
) : DiffItem<Any?> {
    // Both checks treat items with the same item number as identical
    override fun isContentsSame(o: Any?) = (o as IxroRiaItemListsItem).ixroRiaItem.itemNo == ixroRiaItem.itemNo
    override fun isItemsSame(o: Any?) = (o as IxroRiaItemListsItem).ixroRiaItem.itemNo == ixroRiaItem.itemNo
}
