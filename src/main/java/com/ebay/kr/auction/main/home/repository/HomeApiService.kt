/*
 * Declares the Retrofit calls for home data, each returning a nullable parsed body. fetchModules
 * posts to a fixed path with the tab filled in. fetchModulePage and fetchFeed post to a full URL
 * from the caller, which @Url uses in place of a relative path.
 */
package com.ebay.kr.auction.main.home.repository

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.main.home.data.CouponRequestBody
import com.ebay.kr.auction.main.home.data.HomeCoupon
import com.ebay.kr.auction.main.home.data.HomePage
import com.ebay.kr.auction.main.home.data.HomeRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface HomeApiService {

    @POST("/hermes/flux/v1/home/modules/{tab}")
    suspend fun fetchModules(@Path("tab") tab: String, @Body data: HomeRequestBody): HomePage?

    @POST
    suspend fun fetchModulePage(@Url url: String, @Body data: HomeRequestBody): HomePage?

    @POST
    suspend fun fetchFeed(@Url url: String, @Body data: CouponRequestBody): HomeCoupon?

    companion object {
        // Read once, when the companion object is initialised.
        val BASE_URL: String = AuctionUrlConstants.getStarGateApi()
    }
}
