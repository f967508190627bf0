/*
 * Pairs one hot deal item with an asn number as a diffable list row.
 */
package app.cytero

import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroItemRowData(
    val data: CyteroItemInfoT.HotDealItem,
    val asn: Int
) : DiffItem<CyteroItemRowData> {

    override fun isContentsSame(other: CyteroItemRowData): Boolean = false

    /**
     * Matches only when item and asn are both equal.
     */
    override fun isItemsSame(other: CyteroItemRowData): Boolean {
        return this == other
    }
}
