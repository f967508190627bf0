/*
 * Wraps one order lookup: invoking it calls getReviewOrder with the stored number and returns that
 * nullable result as it is.
 */
package com.ebay.kr.auction.review.repository

import app.review.ReviewWriteData

internal class ReviewWriteGetOrderDataCoroutine(
    private val reviewWriteService: ReviewApi,
    private val request:            Long
) {
    suspend operator fun invoke(): ReviewWriteData? =
        reviewWriteService.getReviewOrder(request)
}
