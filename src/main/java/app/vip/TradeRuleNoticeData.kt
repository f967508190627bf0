/*
 * Wraps a trade rule notice as a diffable list item.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class TradeRuleNoticeData(
    val data: TradeRuleNotice?,
): DiffItem<Any> {
    /**
     * Both checks use data-class equality, so any changed field marks a different item.
     */
    override fun isContentsSame(item: Any): Boolean {
        return this == item as TradeRuleNoticeData
    }

    override fun isItemsSame(item: Any): Boolean {
        return this == item as TradeRuleNoticeData
    }
}
