/*
 * Holds an optional tab button, but both diff checks return true without reading it or otherItem.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

data class TourTabListItem(
    val cyteroTabButton: CyteroTabButton?
) : DiffItem<Any?> {

    override fun isItemsSame(otherItem: Any?): Boolean {
        return true
    }

    override fun isContentsSame(otherItem: Any?): Boolean {
        return true
    }

}
