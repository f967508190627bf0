/*
 * Fetches the brand item list through the injected service and turns any thrown error into a null
 * result.
 */
package com.ebay.kr.auction.main.repository

import app.brand.BrandItemList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandItemDataSource @Inject constructor(
    private val apiService: BrandItemService
) {
    suspend fun fetchBrandItemList(): BrandItemList? {
        return try {
            apiService.fetchBrandItemList()
        } catch (e: Throwable) {
            null
        }
    }
}
