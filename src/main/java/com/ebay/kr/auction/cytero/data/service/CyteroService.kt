/*
 * Retrofit interface for the e-coupon endpoints: the paged list, the list by order number, delete
 * from list, and resend by coupon number or by order number. Every call is a suspend function, so
 * it must run inside a coroutine. The relative paths resolve against getBaseUrl.
 */
package com.ebay.kr.auction.cytero.data.service

import com.ebay.kr.auction.constant.AuctionUrlConstants
import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListByOrderNoApiData
import app.valsanex.DeleteCyteroFromListApiParam
import app.valsanex.ResendByCyteroNoApiRequest
import app.valsanex.ResendByOrderNoApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface CyteroService {
    @GET("buyer-cytero-list")
    suspend fun getBuyerCyteroList(
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("useType") useType: String,
        @Query("giftType") giftType: String,
        @Query("sortType") sortType: String
    ): BuyerCyteroListApiData

    @GET("buyer-cytero-list-by-order-no")
    suspend fun getBuyerCyteroListByOrderNo(
        @Query("pageSize") pageSize: Int,
        @Query("orderNo") orderNo: Long
    ): BuyerCyteroListByOrderNoApiData

    @HTTP(method = "DELETE", path = "cytero-from-list", hasBody = true)
    suspend fun deleteCyteroFromList(@Body deleteCyteroFromListApiParam: DeleteCyteroFromListApiParam): Boolean

    @POST("resend-by-cytero-no")
    suspend fun resendByCyteroNo(@Body request: ResendByCyteroNoApiRequest): Boolean

    @POST("resend-by-order-no")
    suspend fun resendByOrderNo(@Body request: ResendByOrderNoApiRequest): Boolean

    companion object {
        /**
         * Built once when the companion is initialized, so a later change in what getStargateApi
         * returns is not picked up. The trailing slash lets the relative paths append to it.
         */
        private val BASE_URL = AuctionUrlConstants.getStargateApi() + "/hermes/flux/v1/cytero/"
        fun getBaseUrl(): String = BASE_URL
    }
}
