/*
 * Declares the favorite-item operations for the department store screen, each taking an item
 * number and an optional originating VipTab.
 */
package com.ebay.kr.auction.main.departmentstore.repository

import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.auction.vip.original.VipTab

interface DepartmentStoreRepository {

    suspend fun fetchVipInfo(itemNo: String, originTab: VipTab?): FavoriteItemResult

    suspend fun fetchVipItem(itemNo: String, originTab: VipTab?): FavoriteItemResult

}
