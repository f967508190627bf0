/*
 * Declares the suspend Retrofit endpoints for reviews. One fetches review-writing data for an
 * order number in the path. The other posts the registration input as the request body.
 */
package com.ebay.kr.auction.review.repository

import app.review.RegisterResultData
import app.review.ReviewRegisterInputData
import app.review.ReviewWriteData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 리뷰작성과 관련된 정보 조회를 위한 API
 */
interface ReviewApi {
    /**
     * Retrofit rejects a null value for a path parameter, so a null orderNo fails before any
     * request is sent.
     */
    @GET("hermes/flux/v1/review/order/{orderNo}")
    suspend fun getReviewOrder(@Path("orderNo") orderNo: Long?): ReviewWriteData?

    @POST("hermes/flux/v1/review")
    suspend fun createReview(
        @Body inputData: ReviewRegisterInputData,
    ): RegisterResultData?
}
