/*
 * Placeholder list entry: any two placeholders diff as the same item with identical content.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

class PlaceholderItem : DiffItem<Any> {

    override fun isItemsSame(o: Any): Boolean {
        o as PlaceholderItem
        return true
    }

    override fun isContentsSame(o: Any): Boolean {
        o as PlaceholderItem
        return true
    }
}
