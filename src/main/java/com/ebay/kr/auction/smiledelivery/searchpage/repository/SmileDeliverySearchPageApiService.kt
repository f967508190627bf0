package com.ebay.kr.auction.smiledelivery.searchpage.repository

import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryPopularKeywordResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The smile-delivery search page on imapi: the popular keywords, and the keywords suggested for
 * the typed text.
 */
interface SmileDeliverySearchPageApiService {
    @GET("SmileDeliveryV2/GetPopularKeyword")
    suspend fun fetchPopularKeywords(): SmileDeliveryPopularKeywordResultM?

    @GET("SmileDeliveryV2/GetSuggestKeyword")
    suspend fun fetchSuggestKeywords(@Query("keyword") keyword: String): SmileDeliverySuggestKeywordResultM?
}
