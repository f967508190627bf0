/*
 * Wraps one hot deal item as a row whose equality uses hotDealItem's equals.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 아이템
 */
data class TourItemListItem(
    val hotDealItem : HotDealItem
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourItemListItem

    override fun isContentsSame(other: Any?): Boolean =
        hotDealItem.itemNo == (other as TourItemListItem).hotDealItem.itemNo
}
