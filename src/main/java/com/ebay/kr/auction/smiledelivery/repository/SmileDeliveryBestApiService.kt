package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryBestData
import retrofit2.http.GET

/**
 * The smile-delivery best page on imapi.
 */
interface SmileDeliveryBestApiService {
    @GET("SmileDeliveryV2/GetBestPage")
    suspend fun fetchBest(): SmileDeliveryBestData?
}
