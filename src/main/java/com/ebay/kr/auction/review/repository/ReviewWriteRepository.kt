/*
 * Serves as the single data source for review writing, with ReviewApi and ImageUploadService
 * injected. fetchData loads order data on the IO dispatcher, and submit and upload each build a
 * single-use call object per request and invoke it at once.
 */
package com.ebay.kr.auction.review.repository

import app.review.RegisterResultData
import app.review.ReviewRegisterInputData
import app.review.ReviewUploadData
import app.review.ReviewWriteData
import com.ebay.kr.mage.arch.data.ChainedFetcher
import java.io.File
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReviewWriteRepository @Inject constructor(
    private val reviewWriteService: ReviewApi,
    private val imageUploadService: ImageUploadService
) : ChainedFetcher<Long, ReviewWriteData> {

    override suspend fun fetchData(
        parameter: Long,
        isPaging: Boolean
    ): ReviewWriteData? =
        (parameter as Number).toLong().let { request ->
            withContext(AppDispatchers.IO) {
                ReviewWriteGetOrderDataCoroutine(
                    reviewWriteService = reviewWriteService,
                    request = request
                )()
            }
        }

    /**
     * Unlike fetchData, this method and uploadImageCoroutine switch no dispatcher and run in the
     * caller's coroutine context.
     */
    suspend fun submitReviewCoroutine(body: ReviewRegisterInputData): RegisterResultData? =
        SubmitReviewCoroutine(reviewWriteService, body)()

    suspend fun uploadImageCoroutine(itemNo: String, orderNo: Long, slot: Int, fileName: String, file: File): ReviewUploadData? =
        UploadImageCoroutine(imageUploadService, itemNo, orderNo, slot, fileName, file)()
}
