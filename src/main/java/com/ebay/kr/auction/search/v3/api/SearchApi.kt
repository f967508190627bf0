/*
 * Declares the Retrofit endpoints for search: recent keywords, browse and dependent results, and
 * favorite add and delete. SearchRepository builds the implementations from it.
 */
package com.ebay.kr.auction.search.v3.api

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.search.v3.data.BrowseRequestParams
import com.ebay.kr.auction.search.v3.data.ResultStatus
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import com.ebay.kr.auction.search.v3.data.SearchResponse
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApi {
    companion object {
        /**
         * Resolved once when the companion is initialized, so later changes to the URL constant
         * are not seen.
         */
        private var BASE_URL = AuctionUrlConstants.getImapiUrl("/")

        fun getBaseUrl() = BASE_URL
    }

    /**
     * Paths start with "/", so Retrofit resolves them from the host root and ignores any path in
     * the base URL.
     */
    @POST("/api/Search/AddRecentSearchKeyword")
    fun addRecentSearchKeyword(@Body searchKeyword : Map<String, String>) : Call<ResultStatus>

    @POST("/api/SnowWhite/Browse")
    fun browse(@Body browseRequest : BrowseRequestParams) : Call<SearchPageResponse>

    /**
     * As a suspend function it returns the body directly; errors surface as thrown exceptions
     * rather than through a Call.
     */
    @POST("/api/SnowWhite/Dependent")
    suspend fun dependent(@Body browseRequest : BrowseRequestParams) : SearchResponse?

    @POST("/hermes/flux/v1/favorite/item/{itemNo}")
    suspend fun addFavoriteItem(@Path("itemNo")itemNo: String, @Query("callType") callType: String?): FavoriteItemResult?

    @DELETE("/hermes/flux/v1/favorite/item/{itemNo}")
    suspend fun deleteFavoriteItem(@Path("itemNo")itemNo: String, @Query("callType") callType: String?): FavoriteItemResult?
}
