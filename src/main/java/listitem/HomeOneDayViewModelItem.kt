package listitem

import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day best list's catalog tabs (all items, recent orders, ...) with the one shown.
 */
data class HomeOneDayViewModelItem(
    val catalogs: List<MartOnedayItemRegularCatalogs>,
    val selectedSeqNo: Int
) : DiffItem<HomeOneDayViewModelItem> {
    override fun isItemsSame(item: HomeOneDayViewModelItem) = true
    override fun isContentsSame(item: HomeOneDayViewModelItem) =
        selectedSeqNo == item.selectedSeqNo && catalogs.map { it.SeqNo } == item.catalogs.map { it.SeqNo }
}
