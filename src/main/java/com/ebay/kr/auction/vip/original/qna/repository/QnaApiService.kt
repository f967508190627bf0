/*
 * Retrofit endpoint that fetches one item's Q&A list; Retrofit leaves null query parameters out of
 * the URL, and the suspend call may return null.
 */
package com.ebay.kr.auction.vip.original.qna.repository

import app.qna.VipItemQnaResult
import retrofit2.http.GET
import retrofit2.http.Query

interface QnaApiService {
    @GET("ItemQnA/GetItemQnAList")
    suspend fun getItemQnaList(
        @Query("itemNo") itemNo: String?,
        @Query("answerYN") answerYN: String?,
        @Query("queryTypeCode") queryTypeCode: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
    ): VipItemQnaResult?
}
