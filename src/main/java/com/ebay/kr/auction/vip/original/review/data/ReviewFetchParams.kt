/*
 * Bundles the item number, sort order, rating filter and image-fetch flag for one review request.
 */
package com.ebay.kr.auction.vip.original.review.data

data class ReviewFetchParams(
    val itemNo: String,
    val sortType: ReviewSortOrder = ReviewSortOrder.Popular,
    val filteredRating: Int = 0,
    val isImageFetch : Boolean = false
)
