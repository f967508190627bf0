/*
 * Declares the suspend endpoint that fetches keyword suggestions for a hint. Its result is
 * nullable, and SearchRepository checks it before publishing.
 */
package com.ebay.kr.auction.search.page.api

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData
import retrofit2.http.Body
import retrofit2.http.POST

interface StargateSearchApi {
    @POST("/hermes/flux/v1/search/get-suggest-keyword-list")
    suspend fun getSuggestKeywordList(@Body request: Map<String, String?>): SearchSuggestKeywordData?

    companion object {
        // SearchRepository does not read this value; it takes its base URL from
        // StarGateAuthApi.BASE_URL.
        private val BASE_URL = AuctionUrlConstants.getStarGateApi()
    }
}
