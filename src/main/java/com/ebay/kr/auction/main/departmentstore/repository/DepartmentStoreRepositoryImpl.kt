/*
 * Implements DepartmentStoreRepository on top of DepartmentStoreDataSource, which is also the
 * fetcher given to BaseRepository for loading DepartmentStoreData. The favorite methods pass only
 * the VipTab's title, which is null when no tab is given.
 */
package com.ebay.kr.auction.main.departmentstore.repository

import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.mage.arch.data.BaseRepository
import app.department.DepartmentStoreData
import javax.inject.Inject

class DepartmentStoreRepositoryImpl @Inject constructor(
    private val departmentStoreDataSource: DepartmentStoreDataSource
) : BaseRepository<Unit, DepartmentStoreData>(departmentStoreDataSource),
    DepartmentStoreRepository {

    override suspend fun fetchVipInfo(
        itemNo: String,
        originTab: VipTab?
    ): FavoriteItemResult = departmentStoreDataSource.fetchVipInfo(itemNo, originTab?.title)

    override suspend fun fetchVipItem(
        itemNo: String,
        originTab: VipTab?
    ): FavoriteItemResult = departmentStoreDataSource.fetchVipItem(itemNo, originTab?.title)

}
