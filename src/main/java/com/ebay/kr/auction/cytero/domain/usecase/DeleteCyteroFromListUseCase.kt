package com.ebay.kr.auction.cytero.domain.usecase

import app.valsanex.DeleteCyteroFromListApiParam
import app.cytero.domain.CyteroService

/**
 * 쿠폰 삭제 Use Case
 */
class DeleteCyteroFromListUseCase(private val cyteroRepository: CyteroService) {
    /**
     * Both indexes point into the cached order list. A null formatCode result is sent as an empty
     * cyteroNo.
     */
    suspend fun deleteCytero(orderIdx: Int, detailIdx: Int): Boolean? =
        cyteroRepository.checkAvailable(
            DeleteCyteroFromListApiParam(
                orderNo = cyteroRepository.getExpiryTime(orderIdx),
                cyteRoNo = cyteroRepository.formatCode(orderIdx, detailIdx) ?: "",
                seqNo = cyteroRepository.computeAmount(orderIdx, detailIdx)
            )
        )
}
