/*
 * Empty-state list row carrying no data.
 */
package app.cytero

import com.ebay.kr.mage.arch.list.DiffItem

class CyteroEmptyData : DiffItem<CyteroEmptyData> {

    override fun isContentsSame(other: CyteroEmptyData): Boolean = false

    /**
     * Plain class, so only the same instance matches.
     */
    override fun isItemsSame(other: CyteroEmptyData): Boolean {
        return this == other
    }
}
