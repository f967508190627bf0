/*
 * Declares the Retrofit GET endpoint that returns the large-category list for the id, type and
 * sort query parameters, with a companion object that supplies its base URL.
 */
package com.ebay.kr.auction.gnb.screen.repository

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryGroupClassLargeService {
    @GET(API_CATEGORY_LIST)
    suspend fun fetchCategoryList(
        @Query("id") id: String?,
        @Query("type") type: String?,
        @Query("sort") sort: Int
    ): List<CategoryGroupClassLargeModel>?

    companion object {
        private const val ROOT_PATH = "/"
        // Built once when the companion object is initialized, so every getBaseUrl call returns
        // the same string.
        private val BASE_URL: String = AuctionUrlConstants.getImapiUrl(ROOT_PATH)
        fun getBaseUrl(): String {
            return BASE_URL
        }

        private const val API_CATEGORY_LIST = "Category/GetCategoryList"
    }
}
