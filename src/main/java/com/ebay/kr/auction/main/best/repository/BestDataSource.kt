/*
 * Forwards best-tab requests to BestApiService and acts as the ChainedFetcher for category data.
 * fetchData ignores its Unit parameter and refresh flag and returns whatever fetchCategory
 * returns. Only category loading turns a null body into a FetchException; item and coupon-price
 * fetches pass null back to the caller.
 */
package com.ebay.kr.auction.main.best.repository

import app.goods.BestItemData
import app.goods.CategoryData
import app.goods.CouponAppliedPrice
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.ChainedFetcher
import home.request.HomeBestDataRequest
import home.request.HomeBestCouponAppliedInfoRequest
import javax.inject.Inject

class BestDataSource @Inject constructor(
    private val apiService: BestApiService
) : ChainedFetcher<Unit, CategoryData> {

    override suspend fun fetchData(param: Unit, isRefresh: Boolean): CategoryData {
        return fetchCategory()
    }

    /**
     * 카테고리는 단일 요청
     */
    suspend fun fetchCategory(): CategoryData {

        return apiService.getBestCategoryList() ?: throw FetchException("[HomeTab Best] Fail get category response")
    }

    suspend fun fetchBestItem(request: HomeBestDataRequest): BestItemData? {
        // Request fields map by position onto categoryCode, gender and age, so the interface's "0"
        // category default is never used here.
        return apiService.getBestItemData(request.categoryCode,request.genderIndex, request.ageIndex)
    }

    suspend fun fetchItemList(url: String, itemNo: String): List<CouponAppliedPrice>? {
        return apiService.postBestItems(url, HomeBestCouponAppliedInfoRequest(itemNo))
    }
}
