/*
 * Wraps one nullable string as a diffable list item.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class CyteRoValidPeriodDaysData(
    val data: String?
) : DiffItem<Any> {
    /**
     * The unchecked cast throws ClassCastException for other types; equality compares the data.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == (other as CyteRoValidPeriodDaysData)
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == (other as CyteRoValidPeriodDaysData)
    }
}
