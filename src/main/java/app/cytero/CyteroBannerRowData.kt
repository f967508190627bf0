/*
 * Holds nullable brand items as one diffable row with a mutable index.
 */
package app.cytero

import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroBannerRowData(
    val data: List<CyteroItemInfoT.BrandItem>?
) : DiffItem<CyteroBannerRowData> {

    override fun isContentsSame(other: CyteroBannerRowData): Boolean = false

    override fun isItemsSame(other: CyteroBannerRowData): Boolean {
        return this == other
    }

    /**
     * Declared outside the constructor, so equality and isItemsSame ignore it.
     */
    var currentIndex = 0
}
