/*
 * Fetches one page of the e-coupon list, merges it into the service's cached detail, and builds
 * the UI state from that cache. Page 0 replaces the cache. Later pages are appended, and a page's
 * first order is merged into the last cached order when their order numbers match, so an order
 * split across pages stays one entry.
 */
package com.ebay.kr.auction.cytero.domain.usecase

import kotlin.math.ceil
import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListApiParam
import app.cytero.domain.CyteroService
import cytero.ui.BuyerCyteroListUiData

/**
 * 쿠폰 API 호출 Use Case
 */
class LoadCyteroListUseCase(private val cyteroRepository: CyteroService) {
    suspend fun loadCyteroList(param: BuyerCyteroListApiParam): BuyerCyteroListUiData {
        val response = cyteroRepository.fetchCouponDetail(param)
        // cache
        response?.apply {
            if (param.pageIndex == 0) {
                cyteroRepository.cacheCouponDetail(this)
            } else {
                // Read before anything is appended, so it holds the previous page's last order.
                val lastOrderNo = cyteroRepository.getCachedDetail()?.cyteroOrderDataList?.lastOrNull()?.orderNo
                // Only index 0 may merge. Every other entry is added as a new order, and nothing
                // changes if the cached lists are not mutable.
                cyteroOrderDataList?.forEachIndexed { index, data ->
                    if (index == 0 && lastOrderNo == data?.orderNo) (cyteroRepository.getCachedDetail()?.cyteroOrderDataList?.lastOrNull()?.cyteroDetailDataList as? MutableList<BuyerCyteroListApiData.CyteroOrderData.CyteroDetailData>)?.addAll(data?.cyteroDetailDataList?: emptyList())
                    else (cyteroRepository.getCachedDetail()?.cyteroOrderDataList as? MutableList<BuyerCyteroListApiData.CyteroOrderData>)?.add(data)
                }
            }
        }

        // The empty state is decided only on page 0. Later pages leave it null.
        val isEmpty = if (param.pageIndex == 0) (response?.totalRowCount ?: 0) <= 0 else null
        // Assumes 60 rows per page: 61 rows give ceil(61/60.0)=2 pages, and zero or missing counts
        // give 1.
        val totalPage = if ((response?.totalRowCount ?: 0) <= 0) 1 else ceil((response?.totalRowCount ?: 0) / 60.0).toInt()
        // Prefers the merged cache. The raw page is used only when no cache exists.
        val list = cyteroRepository.getCachedDetail()?.cyteroOrderDataList ?: response?.cyteroOrderDataList
        // A null response yields resultCode -1, a null message and zero rows.
        return BuyerCyteroListUiData(
            resultCode = response?.resultCode ?: -1,
            toastMessage = response?.message,
            totalRowCount = response?.totalRowCount ?: 0,
            isEmptyViewVisible = isEmpty,
            useType = param.useType,
            cyteroOrderDataList = list,
            totalPage = totalPage
        )
    }
}
