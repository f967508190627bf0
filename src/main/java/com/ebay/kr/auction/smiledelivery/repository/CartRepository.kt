package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.mage.api.ApiBuilder

/**
 * Stargate API 를 호출하기 위한 Repository
 */
class CartRepository {

    private val stargateService: CartApiService = ApiBuilder<StargateApiResult<AddCartResponseVM>>().apply {
        // Both the URL and the headers are given as lambdas, read when the builder evaluates them.
        baseUrl { AuctionUrlConstants.getStarGateApi("/") }
        okHttpClient { ApiHeaders.ACCESS_TOKEN_OPTIONS }
    }.build<CartApiService, StargateApiResult<AddCartResponseVM>>()

    suspend fun addCart(addCartRequestVM: AddCartRequestVM): AddCartResponseVM? {
        // Any exception from the call, including network or parse errors, becomes null, and
        // callers treat that as failure.
        val result = runCatching {
            stargateService.addCartSimple(addCartRequestVM)
        }
        return result.getOrNull()
    }
}
