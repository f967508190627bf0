package com.ebay.kr.auction.gnb.screen.repository

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject

class CategoryListRepository @Inject constructor(private val dataSource: CategoryListRemoteSource) :
    BaseRepository(
        dataSource
    ) {

    /**
     * 요청 데이터를 카테고리 요청 타입으로 확인한 뒤 상위 구현에 위임한다.
     */
    @Throws(FetchException::class)
    override suspend fun fetchData(
        param: Any?,
        isRefresh: Boolean,
        isLoadMore: Boolean,
        callback: ((Any?, Any?) -> Any?)?
    ) {
        // Null or any other type throws a cast error here, before BaseRepository starts any fetch.
        super.fetchData(param as CategoryGroupClassLargeRequestData, isRefresh, isLoadMore, callback)
    }
}
