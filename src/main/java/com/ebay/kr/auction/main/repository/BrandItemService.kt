/*
 * Declares a Retrofit suspend GET call that returns the brand item list, and keeps a private base
 * URL built from getImapiUrl with the path "/".
 */
package com.ebay.kr.auction.main.repository

import app.brand.BrandItemList
import com.ebay.kr.auction.constant.AuctionUrlConstants
import retrofit2.http.GET

interface BrandItemService {
    @GET("corner/GetBrandItemList2")
    suspend fun fetchBrandItemList(): BrandItemList

    companion object {
        private val BASE_URL = AuctionUrlConstants.getImapiUrl("/")
    }
}
