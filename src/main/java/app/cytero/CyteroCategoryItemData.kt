/*
 * Pairs one category info with an asn number as a diffable list row.
 */
package app.cytero

import com.ebay.kr.auction.data.CyteroCategoryInfo
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroCategoryItemData(
    val data: CyteroCategoryInfo,
    val asn: Int,
) : DiffItem<CyteroCategoryItemData> {
    override fun isContentsSame(other: CyteroCategoryItemData): Boolean = false

    /**
     * True only when both data and asn are equal.
     */
    override fun isItemsSame(other: CyteroCategoryItemData): Boolean {
        return this == other
    }
}
