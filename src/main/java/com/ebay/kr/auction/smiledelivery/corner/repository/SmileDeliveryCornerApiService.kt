package com.ebay.kr.auction.smiledelivery.corner.repository

import cornermodel.CornerHomeData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The smile-delivery corner home on imapi; the home tab asks for it without the top bar.
 */
interface SmileDeliveryCornerApiService {
    @GET("SmileDeliveryV2/GetCornerHome")
    suspend fun fetchCornerHome(
        @Query("isHomeTab") isHomeTab: Boolean
    ): CornerHomeData?
}
