/*
 * Holds an item's optional review and image-review responses and derives display values from them
 * on every access. Each property falls back to an empty list, zero, false or a zero-filled rating
 * map when its response is null.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.ui.common.DisplayText

data class ReviewData(
    val itemNo: String,
    val reviewResponse: ReviewList? = null,
    val reviewImagesResponse: ReviewList? = null,
) {
    val imageList : List<Review>
        get() = reviewImagesResponse?.reviews ?: listOf()

    /**
     * Keys missing from a present ratings list stay absent, since the zeros for ratings 1 to 5 are
     * used only when the response or its ratings is null.
     */
    val ratingPercents : Map<Int, Int>
        get() = reviewResponse?.ratings?.map {
            it.rating to it.percent
        }?.toMap() ?: mapOf(1 to 0, 2 to 0, 3 to 0, 4 to 0, 5 to 0)

    val ratingCounts : Map<Int, Int>
        get() = reviewResponse?.ratings?.map {
            it.rating to it.count
        }?.toMap() ?: mapOf(1 to 0, 2 to 0, 3 to 0, 4 to 0, 5 to 0)

    val reviewIds : List<Long>
        get() = reviewResponse?.reviewIds ?: listOf()

    val images : List<ReviewImage>
        get() = reviewImagesResponse?.getImages() ?: listOf()

    val reviewItems : List<DisplayText>
        get() = reviewResponse?.reviewMergeGuideText ?: listOf()

    val reviewList : List<Review>
        get() = reviewResponse?.reviews ?: listOf()

    /**
     * Takes the larger of the reported total and the number of ids, so a totalCount of 3 with 5
     * ids gives 5.
     */
    val reviewTotalCount : Int
        get() = maxOf(reviewResponse?.totalCount ?: 0, reviewIds.size)

    val imageTotalCount : Int
        get() = maxOf(reviewImagesResponse?.imageTotalCount ?: 0, images.size)

    val averageRating : Float
        get() = reviewResponse?.totalRating ?: 0f

    val isAvailable : Boolean
        get() = reviewResponse?.isBlockedBySeller ?: false
}
