/*
 * Reads the e-coupon list only from the service's cached detail and makes no network call.
 */
package com.ebay.kr.auction.cytero.domain.usecase

import app.cytero.domain.CyteroService

/**
 * 쿠폰 리스트/상태 조회 Use Case
 */
class CyteroListUseCase(private val cyteroRepository: CyteroService) {
    /**
     * Gives an empty string when nothing is cached or the index is out of range.
     */
    fun getIndicatorName(index: Int): String =
        cyteroRepository.getCachedDetail()?.cyteroOrderDataList?.getOrNull(index)?.receiverCP ?: ""
    fun getCyteroList() = cyteroRepository.getCachedDetail()?.cyteroOrderDataList
    /**
     * Checks only whether a cache exists, so a cached response with an empty list counts as not
     * empty.
     */
    fun isCyteroListEmpty() = cyteroRepository.getCachedDetail() == null
}
