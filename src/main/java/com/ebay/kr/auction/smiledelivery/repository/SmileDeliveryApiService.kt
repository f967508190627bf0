package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The smile-delivery listing and search-result pages on imapi; the screens build the whole URL
 * (UrlDefined.smileDeliveryListing / Search and their paging forms, with the query); the quick
 * cart-option layer asks for an item's options.
 */
interface SmileDeliveryApiService {
    @GET
    suspend fun fetchSearchResult(@Url url: String): NewSmileDeliverySearchResultM?

    /** The options of one item for the quick cart-option layer. */
    @GET("SmileDeliveryV2/GetCartOption")
    suspend fun fetchCartOption(@Query("itemNo") itemNo: String?): SimpleCartOptionData?
}
