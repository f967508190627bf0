/*
 * Wraps one category entry with its asn as a row that matches only when both values are equal.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 카테고리 아이템
 */
data class TourCategoryItemListItem(
    val banner: CyteroCategoryInfo2,
    val asn : Int
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourCategoryItemListItem

    override fun isContentsSame(other: Any?): Boolean {
        other as TourCategoryItemListItem
        // Always false after the cast, so contents are never treated as unchanged.
        return false
    }
}
