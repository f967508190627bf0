/*
 * Declares the POST endpoints for loading the search keyword list and for deleting one or all
 * recent keywords. Each takes a string map as the request body and returns a Call that runs only
 * once it is executed or enqueued, for example with the matching callback that takes a
 * SearchRepository.
 */
package com.ebay.kr.auction.search.page.api

import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.v3.data.ResultStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("/api/Search/GetSearchKeywordList")
    fun getSearchKeywordList(@Body request: Map<String, String>): Call<SearchPageResponse>

    @POST("/api/Search/DeleteRecentSearchKeyword")
    fun deleteRecentSearchKeyword(@Body request: Map<String, String>): Call<ResultStatus>

    @POST("/api/Search/DeleteAllRecentSearchKeyword")
    fun deleteAllRecentSearchKeyword(@Body request: Map<String, String>): Call<ResultStatus>

}
