/*
 * Holds one review registration body and, when invoked, sends it through createReview, returning
 * the nullable registration result unchanged.
 */
package com.ebay.kr.auction.review.repository

import app.review.RegisterResultData
import app.review.ReviewRegisterInputData

internal class SubmitReviewCoroutine(
    private val reviewWriteService: ReviewApi,
    private val body:               ReviewRegisterInputData
) {
    suspend operator fun invoke(): RegisterResultData? =
        reviewWriteService.createReview(
            inputData = body
        )
}
