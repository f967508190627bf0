package com.ebay.kr.auction.review.repository

import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReviewWriteRepository @Inject constructor(
    private val reviewWriteService: ReviewApi,
    private val imageUploadService: ImageUploadService
) : ChainedFetcher {

    /**
     * parameter must be a non-null Number, or the cast throws. isPaging is ignored, and the order
     * request runs on IO.
     */
    override suspend fun fetchData(
        parameter: Any?,
        isPaging: Boolean
    ): WebData<*> =
        (parameter as Number).toLong().let { request ->
            withContext(AppDispatchers.IO) {
                ReviewWriteGetOrderDataCoroutine(
                    reviewWriteService = reviewWriteService,
                    request = request
                )()
            }
        }
}
