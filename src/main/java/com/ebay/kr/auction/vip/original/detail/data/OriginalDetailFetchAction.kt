/*
 * Use case that loads full item detail and its shipping policy into one DetailViewData; the detail
 * must succeed, but the shipping policy is optional.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.DetailViewData
import retrofit2.await

/**
 * 상세 정보 요청
 */
internal class OriginalDetailFetchAction(
    private val repository: OriginalDetailRepository,
    private val request: String,
) {
    suspend operator fun invoke(): DetailViewData {
        // Only the Retrofit Call is created here; it runs at await below, after the shipping fetch
        // finishes.
        val call = repository.apiService.getItemDetail(request)
        // A shipping failure becomes null, so the detail still loads.
        val shippingPolicy = runCatching {
            repository.apiService.getTransPolicyShippingInfo(request)
        }.getOrNull()

        return DetailViewData(call.await(), shippingPolicy)
    }
}
