/*
 * Repository that hands category requests to BaseRepository, with the remote source as its
 * fetcher. Its only override forwards every argument unchanged, so fetching and the refresh and
 * load-more handling all come from the base class.
 */
package com.ebay.kr.auction.gnb.screen.repository

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject

class CategoryListRepository @Inject constructor(private val dataSource: CategoryListRemoteSource) :
    BaseRepository<CategoryGroupClassLargeRequestData, List<CategoryGroupClassLargeModel>>(
        dataSource
    ) {

    /**
     * 요청 데이터를 카테고리 요청 타입으로 확인한 뒤 상위 구현에 위임한다.
     */
    @Throws(FetchException::class)
    override suspend fun fetchData(
        param: CategoryGroupClassLargeRequestData,
        isRefresh: Boolean,
        isLoadMore: Boolean,
        callback: suspend (List<CategoryGroupClassLargeModel>?) -> Unit
    ) {
        // The callback receives whatever list the base class produces, which may be null. A
        // FetchException can propagate from here to the caller.
        super.fetchData(param, isRefresh, isLoadMore, callback)
    }
}
