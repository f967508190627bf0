/*
 * Builds the two review list requests on the service. One is the general list, sorted and
 * optionally star-filtered, with 30 per page. The other is an image-only list sorted by Popular,
 * with 39 per page.
 */
package com.ebay.kr.auction.vip.original.review.data

import retrofit2.Call

fun getReviews(
    apiService: ReviewApiService,
    params: ReviewFetchParams,
    pageNo: Int = 1
): Call<ReviewList?> =
    apiService.getReviews(
        params.itemNo,
        params.sortType.value,
        if (params.filteredRating in 1..5) "score-${params.filteredRating}" else null,
        pageNo,
        30
    )

fun getImageReviews(
    apiService: ReviewApiService,
    params: ReviewFetchParams,
    pageNo: Int = 1
): Call<ReviewList?> = apiService.getReviews(
    params.itemNo,
    ReviewSortOrder.Popular.value,
    "image-1",
    pageNo,
    39
)
