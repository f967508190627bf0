/*
 * Carries an optional brand title as a list row that never matches another in diffing.
 */
package app.cytero

import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroBrandTitleData(
    val title: String?
) : DiffItem<CyteroBrandTitleData> {

    override fun isContentsSame(other: CyteroBrandTitleData): Boolean = false

    override fun isItemsSame(other: CyteroBrandTitleData): Boolean = false
}
