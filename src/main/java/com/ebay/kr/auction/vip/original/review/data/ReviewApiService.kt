/*
 * Retrofit interface for the review endpoints: a paged GET of one item's reviews, and a
 * form-encoded POST that sets or clears a like on a single review.
 */
package com.ebay.kr.auction.vip.original.review.data

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReviewApiService {

    @GET("GetReviewList")
    fun getReviews(
        @Query("ItemNo") itemNo: String,
        @Query("Sort") sort: Int,
        @Query("Filter") filter: String? = null,
        @Query("PageIndex") pageNo: Int = 1,
        @Query("PageSize") pageSize: Int = 30
    ): Call<ReviewList?>

    @POST("LikeReview")
    @FormUrlEncoded
    fun likeReview(@Field("ReviewSeq") reviewId: Long, @Field("LikeYN") likeYN: String): Call<Int?>
}
