/*
 * Declares the Retrofit API for return and exchange info, whose companion exposes the base URL for
 * building the client; the single GET call sends the item number and seller ID as query
 * parameters.
 */
package com.ebay.kr.auction.vip.original.claim.repository

import app.content.model.RenewalClaimResponse
import com.ebay.kr.auction.constant.AuctionUrlConstants
import retrofit2.http.GET
import retrofit2.http.Query

interface ClaimApi {
    companion object ClaimApiConfig {
        private val BASE_URL = AuctionUrlConstants.getImapiUrl("/")

        val baseUrl: String
            get() = BASE_URL
    }

    @GET("ItemV2/GetItemStandardReturnExchangeInfo")
    suspend fun getItemStandardReturnExchangeInfo(
        @Query("itemNo") itemNo: String,
        @Query("sellerID") sellerID: String,
    ): RenewalClaimResponse
}
