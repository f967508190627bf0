/*
 * Holds a book item's deduction info as a list row, matched by item number and compared by full
 * data equality.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipBookData(
    val itemNo: String?,
    val bookInfo: BookDeductionInfo?
) : DiffItem<Any?> {
    /**
     * Precondition: other must be a VipBookData, or the cast throws.
     */
    override fun isItemsSame(other: Any?): Boolean = itemNo == (other as VipBookData).itemNo
    override fun isContentsSame(other: Any?): Boolean = this == other as VipBookData?
}
