/*
 * Pairs one brand item with an asn number as a diffable list row.
 */
package app.cytero

import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroBannerRowItemData(
    val data: CyteroItemInfoT.BrandItem,
    val asn: Int,
) : DiffItem<CyteroBannerRowItemData> {

    override fun isContentsSame(other: CyteroBannerRowItemData): Boolean = false

    /**
     * Equal only when both the brand item and asn match.
     */
    override fun isItemsSame(other: CyteroBannerRowItemData): Boolean {
        return this == other
    }
}
