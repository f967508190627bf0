/*
 * Wraps the category list as one row that is matched element by element through List equality.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 카테고리 목록
 */
data class TourCategoryListListItem(
    val banners: List<CyteroCategoryInfo2>
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourCategoryListListItem

    override fun isContentsSame(other: Any?): Boolean {
        other as TourCategoryListListItem
        // Returns false for every row of the same type, so the contents always count as changed.
        return false
    }
}
