/*
 * Retrofit service for the item option screens: a Call that fetches an item's order options,
 * suspend POSTs that send a request to checkout or cart, and two Calls for membership status. The
 * companion resolves two base URLs once, at initialization. The caller's Retrofit setup decides
 * which base URL pairs with which endpoint.
 */
package com.ebay.kr.auction.item.option

import app.calculation.option.GetItemOrderOption
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM
import com.ebay.kr.data.entity.smileservice.GetIsSmileClubMemberResponse
import com.ebay.kr.data.entity.smileservice.GetIsSmilePayMemberResponseM
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ItemOptionApi {

    companion object {
        private val BASE_URL: String = AuctionUrlConstants.getImapiUrl("/")
        private val HERMES_URL: String = AuctionUrlConstants.getStarGateApi("/")

        fun getBaseUrl() = BASE_URL
        fun getHermesUrl() = HERMES_URL
    }

    @GET("ItemV2/GetItemOrderOption")
    fun getItemOrderOption(@Query("itemNo") itemNo: String): Call<GetItemOrderOption>

    /**
     * addCheckout and addCart take the same request body type and return the same response type,
     * so they differ only by path. Because they are suspend functions, they return the parsed body
     * directly instead of a Call.
     */
    @POST("hermes/flux/v1/checkout/add-checkout")
    suspend fun addCheckout(@Body carRequest: AddCartRequestVM): AddCartResponseVM

    @POST("hermes/flux/v1/cart/add-cart")
    suspend fun addCart(@Body carRequest: AddCartRequestVM): AddCartResponseVM

    @GET("SmileService/GetIsSmileClubMemberFromPds")
    fun getSmileClubMember(): Call<GetIsSmileClubMemberResponse>

    @GET("SmileService/GetIsSmilePayMember")
    fun getSmilePayMember(): Call<GetIsSmilePayMemberResponseM>
}
