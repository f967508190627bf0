/*
 * Wraps a brand list as one row, matched by list equality and each BrandItem's equals.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 카테고리 상세 브랜드 목록
 */
data class TourCategoryDetailListItem(
    val brandList: List<BrandItem>
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourCategoryDetailListItem

    /**
     * Throws if other is null or another type.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as TourCategoryDetailListItem
        // Never true, so even equal rows count as changed.
        return false
    }
}
