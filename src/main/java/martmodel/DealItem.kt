package martmodel

import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day home's row of the best list's catalogs; a tap opens the corner's best list on that
 * catalog.
 */
data class DealItem(val catalogs: List<MartOnedayItemRegularCatalogs>) : DiffItem<DealItem> {
    override fun isItemsSame(item: DealItem) = true
    override fun isContentsSame(item: DealItem) = catalogs.map { it.SeqNo } == item.catalogs.map { it.SeqNo }
}
