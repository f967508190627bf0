/*
 * A list row that holds a group item's intro image URL.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipGroupItemIntroImageData(
    val itemNo: String?,
    val introImageUrl: String?,
) : DiffItem<Any?> {
    /**
     * The unchecked cast means o must be this type, and rows match on equal itemNo.
     */
    override fun isItemsSame(o: Any?): Boolean {
        return itemNo == (o as VipGroupItemIntroImageData).itemNo
    }

    /**
     * Compares both fields through data class equality.
     */
    override fun isContentsSame(o: Any?): Boolean {
        return this == (o as VipGroupItemIntroImageData)
    }
}
