/*
 * A list item with no data whose diff checks always report a match.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

class TourEmptyListItem : DiffItem<Any?> {

    override fun isItemsSame(otherItem: Any?): Boolean {
        return true
    }

    override fun isContentsSame(otherItem: Any?): Boolean {
        return true
    }
}
