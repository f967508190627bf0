/*
 * Declares the Retrofit endpoint that posts one review media file as a multipart form, along with
 * goods number, order number, site and slot text parts; the call suspends and its declared result
 * is nullable.
 */
package com.ebay.kr.auction.review.repository

import app.review.ReviewUploadData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadService  {

    @Multipart
    @POST("/IH/ItemMediaUpload/UploadFeedbackMedia")
    suspend fun uploadFeedbackMedia(
        @Part("goodsNo")    goodsNo: RequestBody,
        @Part("orderNo")    orderNo: RequestBody,
        @Part("site")       site: RequestBody,
        @Part("slot")       slot: RequestBody,
        @Part file:         MultipartBody.Part
    ): ReviewUploadData?
}
