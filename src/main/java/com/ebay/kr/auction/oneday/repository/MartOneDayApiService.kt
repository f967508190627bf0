package com.ebay.kr.auction.oneday.repository

import com.ebay.kr.auction.data.MartOnedayBestInfoEntity
import com.ebay.kr.auction.data.MartOnedayPromotionDetail
import com.ebay.kr.auction.data.MartOnedaySearchResultsEntity
import martviewmodel.HomeMartOneDayViewModel
import model.CornerInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The mart one-day corner's pages on imapi (the ones the old corner screens asked for).
 */
interface MartOneDayApiService {
    @GET("Mart/GetMartOnedayHomeInfo")
    suspend fun fetchCornerInfo(): CornerInfo?

    @GET("Mart/GetMartOnedayHomeInfo")
    suspend fun fetchHomeInfo(): HomeMartOneDayViewModel.HomeInfo?

    @GET("Mart/GetMartOnedayBestInfo")
    suspend fun fetchBestInfo(
        @Query("seqNo") seqNo: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): MartOnedayBestInfoEntity?

    @POST("Mart/GetMartOnedaySearchResults")
    suspend fun fetchSearchResults(@Body body: MartOneDaySearchBody): MartOnedaySearchResultsEntity?

    @GET("Mart/GetMartOneDayPromotionDetail")
    suspend fun fetchPromotionDetail(@Query("mdSeqNo") mdSeqNo: Int): MartOnedayPromotionDetail?
}
