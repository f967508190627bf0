/*
 * Wraps a category name as one row; since the name is its only field, both checks give the same
 * answer.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 분류 이름
 */
data class TourCategoryDetailTitleListItem(
    val categoryName: String?
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourCategoryDetailTitleListItem

    override fun isContentsSame(other: Any?): Boolean =
        categoryName == (other as TourCategoryDetailTitleListItem).categoryName
}
