/*
 * Single fixed row whose instances always match each other in both item and content checks.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

class SingletonListItem : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        // Throws ClassCastException when compared with any other item type.
        other as SingletonListItem
        return true
    }

    override fun isContentsSame(other: Any): Boolean = isItemsSame(other)
}
