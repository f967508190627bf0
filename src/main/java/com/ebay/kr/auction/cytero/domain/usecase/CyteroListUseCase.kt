package com.ebay.kr.auction.cytero.domain.usecase

import repository.EcouponRepository

/**
 * 쿠폰 리스트/상태 조회 Use Case
 */
class CyteroListUseCase(private val cyteroRepository: EcouponRepository) {
    /**
     * Returns an empty string for an out-of-range index or missing data.
     */
    fun getIndicatorName(index: Int): String =
        cyteroRepository.cachedDetail?.cyteroOrderDataList?.getOrNull(index)?.receiverCP ?: ""
    fun getCyteroList() = cyteroRepository.cachedDetail?.cyteroOrderDataList
    /**
     * True only when nothing is cached, even if a cached list is empty.
     */
    fun isCyteroListEmpty() = cyteroRepository.cachedDetail == null
}
