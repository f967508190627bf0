/*
 * Retrofit interface for the item-page CPC ad list; the suspend call returns the parsed response
 * or throws on failure.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.VipCpcAdResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AdApiService {
    /**
     * 상세 CPC AD 요청
     */
    @GET("hermes/flux/v1/item/vip-ad-list/{itemNo}")
    suspend fun getVipAdList(
        @Path("itemNo") itemNo: String?
    ): VipCpcAdResponse
}
