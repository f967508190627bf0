/*
 * Carries an optional item title as a list row that never matches another in diffing.
 */
package app.cytero

import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroItemTitleData(
    val title: String?
) : DiffItem<CyteroItemTitleData> {

    override fun isContentsSame(other: CyteroItemTitleData): Boolean = false

    override fun isItemsSame(other: CyteroItemTitleData): Boolean = false
}
