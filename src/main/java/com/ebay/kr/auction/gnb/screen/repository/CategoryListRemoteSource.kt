package com.ebay.kr.auction.gnb.screen.repository

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject

class CategoryListRemoteSource @Inject constructor(
    private val cLPDataService: CategoryGroupClassLargeService
) : ChainedFetcher {
    override suspend fun fetchData(data: Any?, isRefresh: Boolean): Any? {
        // data must be a non-null CategoryGroupClassLargeRequestData; null or any other type fails
        // this cast before any request is sent.
        val param = (data as CategoryGroupClassLargeRequestData)
        return cLPDataService.fetchCategoryList(param.id, param.type, param.sort)
    }
}
