/*
 * Use case that fetches the lighter item detail for one request string and wraps the result in
 * DetailViewData.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.DetailViewData
import retrofit2.await

/**
 * 상세 정보 요청
 */
internal class FetchItemDetailLite(
    private val repository: OriginalDetailRepository,
    private val request: String,
) {
    suspend operator fun invoke(): DetailViewData {
        val call = repository.apiService.getItemDetailLite(request)
        // await suspends until the Retrofit call finishes and throws on an error response, so
        // failures reach the caller.
        return DetailViewData(call.await())
    }
}
