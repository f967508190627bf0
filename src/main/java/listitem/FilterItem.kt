package listitem

import com.ebay.kr.auction.data.MartOnedayItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * One item of a one-day list; [isEmptyBranch] when the list was asked for without a delivering branch.
 */
data class FilterItem(val item: MartOnedayItem, val index: Int, val isEmptyBranch: Boolean = false) : DiffItem<FilterItem> {
    override fun isItemsSame(item: FilterItem) = this.item.ItemNo == item.item.ItemNo
    override fun isContentsSame(item: FilterItem) =
        this.item.ItemName == item.item.ItemName && this.item.DiscountPrice == item.item.DiscountPrice &&
            this.item.IsSoldOut == item.item.IsSoldOut
}
