/*
 * Exposes HomeDataSource to view models. BaseRepository handles home page loading, and this class
 * adds favourite add and delete calls and a feed call that pass straight through.
 */
package com.ebay.kr.auction.main.home.repository

import com.ebay.kr.auction.main.home.data.CouponRequestBody
import com.ebay.kr.auction.main.home.data.HomeCoupon
import com.ebay.kr.auction.main.home.data.HomePage
import com.ebay.kr.auction.main.home.data.HomeRequest
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepository @Inject constructor(
    private val dataSource: HomeDataSource,
) : BaseRepository<HomeRequest, HomePage>(dataSource) {

    /**
     * The tab's title goes in as the second argument, which HomeDataSource forwards as authToken;
     * a null tab sends null.
     */
    suspend fun loadVipOriginal(url: String, tab: VipTab?): FavoriteItemResult? =
        dataSource.fetchVipOriginal(url, tab?.title)

    suspend fun loadVipOriginalAlt(url: String, tab: VipTab?): FavoriteItemResult? =
        dataSource.fetchVipOriginalAlt(url, tab?.title)

    suspend fun loadFeed(url: String, body: CouponRequestBody): HomeCoupon? {
        return dataSource.requestFeed(url, body)
    }
}
