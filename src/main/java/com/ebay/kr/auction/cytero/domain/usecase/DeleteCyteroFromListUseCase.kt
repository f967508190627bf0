package com.ebay.kr.auction.cytero.domain.usecase

import app.valsanex.DeleteCyteroFromListApiParam
import repository.EcouponRepository

/**
 * 쿠폰 삭제 Use Case
 */
class DeleteCyteroFromListUseCase(private val cyteroRepository: EcouponRepository) {
    /**
     * Both indexes point into the cached order list. A null formatCode result is sent as an empty
     * cyteroNo.
     */
    suspend fun deleteCytero(orderIdx: Int, detailIdx: Int): Boolean? =
        cyteroRepository.checkAvailable(
            DeleteCyteroFromListApiParam(
                orderNos = cyteroRepository.getExpiryTime(orderIdx),
                cyteroNo = cyteroRepository.formatCode(orderIdx, detailIdx) ?: "",
                pin = cyteroRepository.computeAmount(orderIdx, detailIdx)
            )
        )
}
