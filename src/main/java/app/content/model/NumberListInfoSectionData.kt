/*
 * Wraps one NumberListData as a list section; two sections diff as equal only when their wrapped
 * data are equal.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem

data class NumberListInfoSectionData(
    val data: NumberListData
) : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean = this == other as NumberListInfoSectionData
    override fun isContentsSame(other: Any): Boolean = this == other as NumberListInfoSectionData
}
