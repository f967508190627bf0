package com.ebay.kr.auction.recentview.repository

import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject
import app.recentview.model.RecentViewItemData

class RecentItemRepository @Inject constructor(
    private val myRecentItemViewDataSource: RecentItemViewDataSource
): BaseRepository<Unit, RecentViewItemData>(myRecentItemViewDataSource) {
    /**
     * Goes to the data source directly rather than through fetchData; null means the call failed.
     */
    suspend fun fetchItem(itemNo: String): RecentViewItemData? {
        return myRecentItemViewDataSource.fetchItem(itemNo)
    }
}
