/*
 * Loads Q&A pages for the repository by copying request fields into QnaApiService calls run on
 * AppDispatchers.Default. fetchData makes the first call straight from the request. fetchPage
 * first checks the previous result's counters to decide whether another page exists. It then
 * fetches the given page and wraps it in a PageResponse.
 */
package com.ebay.kr.auction.vip.original.qna.repository

import scope.DataScope
import app.qna.VipItemQnaRequest
import app.qna.VipItemQnaResult
import com.ebay.kr.mage.arch.data.CombinedDataSource
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

@DataScope
class QnaDataSource @Inject constructor(
    private val apiService: QnaApiService
) : CombinedDataSource<VipItemQnaRequest, VipItemQnaResult> {
    override suspend fun fetchData(
        param: VipItemQnaRequest,
        useCache: Boolean
    ): VipItemQnaResult? = param.run {
        withContext(AppDispatchers.Default) {
            apiService.getItemQnaList(
                itemNo = itemNo,
                answerYN = answerYN,
                queryTypeCode = queryTypeCode,
                pageNo = pageNo,
                pageSize = pageSize
            )
        }
    }

    override suspend fun fetchPage(
        request: VipItemQnaRequest,
        lastResult: VipItemQnaResult,
        page: Int
    ): PageResponse<VipItemQnaResult>? {
        // itemQnaCount holds the paging counters. If it is missing, both sides fall back to 0, so
        // 0 >= 0 stops paging.
        val currentCount = lastResult.itemQnaCount

        // Nothing more to load once the current page has reached the total page count
        if ((currentCount?.pageNo ?: 0) >= (currentCount?.totalPageCount ?: 0)) return null

        // Only pageNo changes in the copied request. A null API result also ends paging by
        // returning null.
        val fetchParams = request.copy(pageNo = page).run {
            withContext(AppDispatchers.Default) {
                apiService.getItemQnaList(
                    itemNo = itemNo,
                    answerYN = answerYN,
                    queryTypeCode = queryTypeCode,
                    pageNo = pageNo,
                    pageSize = pageSize
                )
            }
        } ?: return null

        val rCount = fetchParams.itemQnaCount

        // The second argument is true once the requested page reaches totalPageCount; for example,
        // page 3 of 3 gives true. A missing count becomes 0, which also gives true.
        return PageResponse(fetchParams, page >= (rCount?.totalPageCount ?: 0))
    }
}
