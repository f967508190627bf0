package com.ebay.kr.auction.cytero.domain.usecase

import app.valsanex.BuyerCyteroListApiData
import app.valsanex.DeleteCyteroFromListApiParam
import app.cytero.domain.CyteroService
import cytero.ui.BuyerCyteroListUiData

/**
 * 쿠폰 삭제 Use Case
 */
class DeleteCyteroFromListUseCase(private val cyteroRepository: CyteroService) {
    /**
     * Both indexes point into the cached order list. A null formatCode result is sent as an empty
     * cyteroNo. When the server confirms the delete, the e-coupon leaves the cached list (and its
     * order too when it held no other) and the list is returned; otherwise null.
     */
    suspend fun deleteCytero(orderIdx: Int, detailIdx: Int): BuyerCyteroListUiData? {
        val deleted = cyteroRepository.checkAvailable(
            DeleteCyteroFromListApiParam(
                orderNo = cyteroRepository.getExpiryTime(orderIdx),
                cyteRoNo = cyteroRepository.formatCode(orderIdx, detailIdx) ?: "",
                seqNo = cyteroRepository.computeAmount(orderIdx, detailIdx)
            )
        )
        if (deleted != true) return null

        val orders = cyteroRepository.getCachedDetail()?.cyteroOrderDataList as? MutableList<BuyerCyteroListApiData.CyteroOrderData>
        val details = orders?.getOrNull(orderIdx)?.cyteroDetailDataList as? MutableList<BuyerCyteroListApiData.CyteroOrderData.CyteroDetailData>
        if (details != null && detailIdx in details.indices) {
            details.removeAt(detailIdx)
            if (details.isEmpty()) orders.removeAt(orderIdx)
        }
        return BuyerCyteroListUiData(cyteroOrderDataList = orders, resultCode = 0)
    }
}
