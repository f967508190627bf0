/*
 * Declares the Retrofit endpoints for item detail, its lite variant, shipping policy and item Q&A.
 * The two detail calls return Call objects that the caller must execute or enqueue, while the
 * other two suspend and yield the body directly.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.qna.VipItemQnaResult
import app.vip.ShippingPolicy
import app.vip.VipDetail
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ItemDetailService {
    /**
     * forceOrderOption is sent as true unless a caller passes otherwise.
     */
    @GET("ItemV2/GetItemDetailInfo")
    fun getItemDetail(
        @Query("itemNo") itemNo: String,
        @Query("forceOrderOption") forceOrderOption: Boolean = true,
    ): Call<VipDetail>

    @GET("ItemV2/GetItemDetailInfoLite")
    fun getItemDetailLite(
        @Query("itemNo") itemNo: String,
    ): Call<VipDetail>

    @GET("ItemV2/GetTransPolicyShippingInfo")
    suspend fun getTransPolicyShippingInfo(@Query("itemNo") itemNo: String): ShippingPolicy

    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("ItemQnA/GetItemQnAList")
    suspend fun getItemQnaList(
        @Query("itemNo") itemNo: String?,
        @Query("answerYN") answerYN: String?,
        @Query("queryTypeCode") queryTypeCode: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): VipItemQnaResult
}
