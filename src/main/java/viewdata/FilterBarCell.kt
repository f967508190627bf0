package viewdata

import android.view.View
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The filter bar row of a result list: result count, free-delivery switch and the filter button,
 * placed [topMargin] below the list's top; its buttons call the page back.
 */
class FilterBarCell(
    val filterBar: SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM,
    val topMargin: Int,
    val onShowFilter: (View) -> Unit,
    val onCheckFreeDelivery: (View) -> Unit
) : ListItem<FilterBarCell>() {
    override fun isItemsSame(item: FilterBarCell): Boolean = true
    override fun isContentsSame(item: FilterBarCell): Boolean =
        filterBar.totalCounts == item.filterBar.totalCounts && filterBar.IsFreeDelivery == item.filterBar.IsFreeDelivery &&
            filterBar.filterCounts == item.filterBar.filterCounts && topMargin == item.topMargin
}
