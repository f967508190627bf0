/*
 * Repository for recently viewed items; the base class is built on the data source for list loads,
 * while single-item calls go straight to it.
 */
package com.ebay.kr.auction.recentview.repository

import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject
import app.recentview.model.MyRecentViewItemData

class RecentItemRepository @Inject constructor(
    private val myRecentItemViewDataSource: RecentItemViewDataSource
): BaseRepository<Unit, MyRecentViewItemData>(myRecentItemViewDataSource) {
    /**
     * Passes itemNo to the data source, which sends it to the API's deleteRecentlyViewedItem call;
     * yields null on failure.
     */
    suspend fun fetchItem(itemNo: String): MyRecentViewItemData? {
        return myRecentItemViewDataSource.fetchItem(itemNo)
    }
}
