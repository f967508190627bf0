/*
 * Loads the recently viewed list and sends single-item deletes through AuctionApi. Each call runs
 * on the IO dispatcher, and any thrown error becomes a null result.
 */
package com.ebay.kr.auction.recentview.repository

import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.recentview.model.MyRecentViewItemData

class RecentItemViewDataSource @Inject constructor(
    private val globalServiceApi: AuctionApi
): ChainedFetcher<Unit, MyRecentViewItemData> {
    /**
     * Ignores param and isRetry; the list request is the same on every call and on every retry.
     */
    override suspend fun fetchData(param: Unit, isRetry: Boolean): MyRecentViewItemData?  = withContext(AppDispatchers.IO) {
        runCatching { globalServiceApi.getMyRecentViewItems() }.getOrNull()
    }

    /**
     * Calls deleteRecentlyViewedItem with itemNo and returns its data, or null if the call throws.
     */
    suspend fun fetchItem(itemNo: String): MyRecentViewItemData? = withContext(AppDispatchers.IO) {
        runCatching { globalServiceApi.deleteRecentlyViewedItem(itemNo) }.getOrNull()
    }
}
