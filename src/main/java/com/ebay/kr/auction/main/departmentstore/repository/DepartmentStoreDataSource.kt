/*
 * Supplies department store data and favorite-item calls. fetchData switches to the IO dispatcher
 * and hands the tab request to DepartmentTabFetcher, which reads departmentStoreService from this
 * class. The two favorite methods call the shared Auction API directly.
 */
package com.ebay.kr.auction.main.departmentstore.repository

import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.department.DepartmentStoreData
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DepartmentStoreDataSource @Inject constructor(
    internal val departmentStoreService: DepartmentStoreService,
    private val globalServiceApi: AuctionApi
) : ChainedFetcher<Unit, DepartmentStoreData> {

    /**
     * Adds the item to favorites through addFavoriteItem.
     */
    suspend fun fetchVipInfo(
        itemNo: String,
        originTabTitle: String?
    ): FavoriteItemResult = globalServiceApi.addFavoriteItem(itemNo, originTabTitle)

    /**
     * Removes the item from favorites through deleteFavoriteItem.
     */
    suspend fun fetchVipItem(
        itemNo: String,
        originTabTitle: String?
    ): FavoriteItemResult = globalServiceApi.deleteFavoriteItem(itemNo, originTabTitle)

    override suspend fun fetchData(input: Unit, forceRefresh: Boolean): DepartmentStoreData? = withContext(
        AppDispatchers.io
    ) {
        DepartmentTabFetcher(this@DepartmentStoreDataSource).fetch()
    }
}
