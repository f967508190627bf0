/*
 * Declares the Retrofit endpoints for the best tab: the category list, one category's best items
 * queried by optional gender and age codes, and coupon-applied prices posted to a URL the caller
 * supplies.
 */
package com.ebay.kr.auction.main.best.repository

import app.goods.BestItemData
import app.goods.CategoryData
import app.goods.CouponAppliedPrice
import home.request.HomeBestCouponAppliedInfoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface BestApiService {

    /**
     * Every call returns a nullable body, and the caller decides whether null counts as an error.
     */
    @GET("hermes/flux/v1/best/get-best-category-list")
    suspend fun getBestCategoryList(): CategoryData?

    @GET("hermes/flux/v1/best/get-best-category-item")
    suspend fun getBestItemData(
        @Query("categoryCode") categoryCode: String = "0",
        @Query("gender") genderCd: Int?,
        @Query("age") ageCd: Int?
    ): BestItemData?

    @POST
    suspend fun postBestItems(
        @Url url: String,
        @Body request: HomeBestCouponAppliedInfoRequest
    ): List<CouponAppliedPrice>?
}
