package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * VIP 후기 상단 Ratings 객체에 포함되는 아이템 데이터
 * [reviewData] 에서 일부 필드를 활용함
 **/
data class RatingAnalytics(
    val reviewData: ReviewData,
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean {
        // Any two RatingAnalytics count as the same row, so only content changes in reviewData
        // trigger a rebind.
        other as RatingAnalytics
        return true
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as RatingAnalytics
        return reviewData == other.reviewData
    }
}
