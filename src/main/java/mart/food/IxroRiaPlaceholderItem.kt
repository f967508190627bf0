/*
 * Never matches any item, so every diff treats it as new.
 */
package mart.food

import com.ebay.kr.mage.arch.list.DiffItem

class IxroRiaPlaceholderItem : DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = false
    override fun isContentsSame(newItem: Any) = false
}
