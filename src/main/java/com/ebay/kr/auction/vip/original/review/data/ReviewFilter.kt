/*
 * Describes the review list's filter row: sort order, per-rating values and the selected rating,
 * compared as a single list item.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 상품평 필터
 *  - 선택된 평점
 *  - 정렬순서
 */
data class ReviewFilter(
    val sortType: ReviewSortOrder,
    val ratings: Map<Int, Int>,
    val filterRating: Int
) : DiffItem<Any> {

    /**
     * Any two filters count as the same item, so a change shows up only as a content update. A
     * non-filter argument throws ClassCastException.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as ReviewFilter
        return true
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as ReviewFilter
    }
}
