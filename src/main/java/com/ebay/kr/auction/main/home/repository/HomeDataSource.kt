/*
 * Fetches home data for the repository: first and following pages through the CombinedDataSource
 * contract, a feed call, and add and delete favourite calls on the shared api. First-page and feed
 * failures become null. Following pages are wrapped in PageResponse with a last-page flag.
 */
package com.ebay.kr.auction.main.home.repository

import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.auction.main.home.data.CouponRequestBody
import com.ebay.kr.auction.main.home.data.HomeCoupon
import com.ebay.kr.auction.main.home.data.HomePage
import com.ebay.kr.auction.main.home.data.HomeRequest
import com.ebay.kr.auction.main.home.data.HomeRequestBody
import com.ebay.kr.auction.vip.original.FavoriteItemResult
import com.ebay.kr.mage.arch.data.CombinedDataSource
import com.ebay.kr.mage.arch.data.PageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeDataSource @Inject constructor(
    private val apiService: HomeApiService,
    private val globalServiceApi: AuctionApi,
) : CombinedDataSource<HomeRequest, HomePage> {

    suspend fun fetchVipOriginal(url: String, authToken: String?): FavoriteItemResult? =
        globalServiceApi.addFavoriteItem(url, authToken)

    suspend fun fetchVipOriginalAlt(url: String, authToken: String?): FavoriteItemResult? =
        globalServiceApi.deleteFavoriteItem(url, authToken)

    override suspend fun fetchData(params: HomeRequest, refresh: Boolean): HomePage? {
        return requestModules(params)
    }

    /**
     * The page number is ignored; the next request comes entirely from the current page's
     * nextPageApiUrl and nextPageApiData.
     */
    override suspend fun fetchPage(params: HomeRequest, current: HomePage, page: Int): PageResponse<HomePage>? {
        return requestModulePage(params, current)
    }

    suspend fun requestModules(p: HomeRequest): HomePage? {
        // runCatching turns any network or parsing failure into null, so callers cannot tell an
        // error from an absent page.
        return runCatching { apiService.fetchModules(p.moduleName, p.body) }.getOrNull()
    }

    suspend fun requestModulePage(p: HomeRequest, page: HomePage): PageResponse<HomePage>? {
        // A missing next URL or a null response returns null, meaning nothing more to load; unlike
        // requestModules, exceptions from fetchModulePage are not caught here.
        val url = page.nextPageApiUrl ?: return null
        val nextPage = apiService.fetchModulePage(url, HomeRequestBody(page.nextPageApiData)) ?: return null
        // No further page data marks the last page
        return PageResponse(nextPage, nextPage.nextPageApiData?.isNullOrEmpty() ?: true)
    }

    suspend fun requestFeed(url: String, body: CouponRequestBody): HomeCoupon? {
        return runCatching { apiService.fetchFeed(url, body) }.getOrNull()
    }
}
