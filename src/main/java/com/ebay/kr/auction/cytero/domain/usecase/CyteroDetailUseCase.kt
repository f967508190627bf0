/*
 * Passes the order-number list parameter straight to fetchCouponStatus on the injected service and
 * returns its result unchanged.
 */
package com.ebay.kr.auction.cytero.domain.usecase

import javax.inject.Inject
import app.valsanex.BuyerCyteroListByOrderNoApiParam
import app.cytero.domain.CyteroService

/**
 * 쿠폰 상세 Use Case
 */
class CyteroDetailUseCase @Inject constructor(private val cyteroRepository: CyteroService) {

    suspend fun getCyteroDetail(param: BuyerCyteroListByOrderNoApiParam) = cyteroRepository.fetchCouponStatus(param)
}
