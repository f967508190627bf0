/*
 * Declares the Retrofit POST that sends an AddCartRequestVM as the request body and returns the
 * parsed AddCartResponseVM.
 */
package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stargate에 요청하는 API 에 대한 인터페이스
 */
interface CartApiService {
    @POST("hermes/flux/v1/cart/add-cart-simple")
    suspend fun addCartSimple(
        @Body requestBody: AddCartRequestVM
    ): AddCartResponseVM
}
