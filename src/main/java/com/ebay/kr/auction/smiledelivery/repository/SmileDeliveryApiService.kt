package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The smile-delivery listing and search-result pages on imapi; the screens build the whole URL
 * (UrlDefined.smileDeliveryListing / Search and their paging forms, with the query).
 */
interface SmileDeliveryApiService {
    @GET
    suspend fun fetchSearchResult(@Url url: String): NewSmileDeliverySearchResultM?
}
