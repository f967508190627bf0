/*
 * Adapts the Retrofit service into a ChainedFetcher. Each request's id, type and sort are passed
 * straight through as query values, and the parsed list is returned unchanged, including when it
 * is null.
 */
package com.ebay.kr.auction.gnb.screen.repository

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject

class CategoryListRemoteSource @Inject constructor(
    private val cLPDataService: CategoryGroupClassLargeService
) : ChainedFetcher<CategoryGroupClassLargeRequestData, List<CategoryGroupClassLargeModel>> {
    /**
     * isRefresh does not change the request that is sent; only the request data shapes the query.
     */
    override suspend fun fetchData(data: CategoryGroupClassLargeRequestData, isRefresh: Boolean): List<CategoryGroupClassLargeModel>? {
        val param = data
        return cLPDataService.fetchCategoryList(param.id, param.type, param.sort)
    }
}
