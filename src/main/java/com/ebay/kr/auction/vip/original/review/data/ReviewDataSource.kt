/*
 * Loads an item's reviews for the paging layer. fetchData builds the general list call, and an
 * image-review call only on the unfiltered Popular view, then awaits them and wraps both in
 * ReviewData. fetchPage asks for one more page of whichever list isImageFetch selects. getResponse
 * appends that page to the matching list of the previous ReviewData, keeps the other list as it
 * was, and decides whether paging has ended. likeReview only builds the like call and leaves
 * awaiting it to the caller.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.data.CombinedDataSource
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import scope.DataScope
import javax.inject.Inject

@DataScope
class ReviewDataSource @Inject constructor(val apiService: ReviewApiService) :
    CombinedDataSource<ReviewFetchParams, ReviewData> {
    override suspend fun fetchData(request: ReviewFetchParams, replace: Boolean): ReviewData? {
        return withContext(AppDispatchers.Default) {
            val reviewCall = getReviews(apiService, request)
            // With a star filter or a non-Popular sort, no image request is made and the image
            // response in the result is null.
            val imageReviewCall =
                if (request.filteredRating == 0 && request.sortType == ReviewSortOrder.Popular)
                    getImageReviews(
                        apiService,
                        request
                    ) else null
            val itemNo = request.itemNo
            val reviewResponse = reviewCall.await()
            val imageReviewResponse = imageReviewCall?.await()
            ReviewData(
                itemNo,
                reviewResponse,
                imageReviewResponse
            )
        }
    }

    override suspend fun fetchPage(
        params: ReviewFetchParams,
        previousData: ReviewData,
        pageNo: Int
    ): PageResponse<ReviewData> {
        val currentResponse = if (params.isImageFetch)
            getImageReviews(apiService, params, pageNo)
        else
            getReviews(apiService, params, pageNo)
        // The new page is merged into previousData rather than replacing it.
        return getResponse(params, previousData, currentResponse.await())
    }

    /**
     * Returns the call without executing it; ReviewRepository awaits it.
     */
    suspend fun likeReview(reviewId: Long, isLiked: Boolean): Call<Int?> =
        withContext(AppDispatchers.Default) {
            apiService.likeReview(reviewId, if (isLiked) "Y" else "N")
        }

    private fun getResponse(
        params: ReviewFetchParams,
        existingData: ReviewData,
        currentResponse: ReviewList?
    ): PageResponse<ReviewData> {
        var imageReviewResponse: ReviewList? = existingData.reviewImagesResponse
        var reviewResponse: ReviewList? = existingData.reviewResponse
        var isEnd: Boolean

        if (params.isImageFetch) {
            val images =
                (existingData.reviewImagesResponse?.reviews?.toMutableList() ?: mutableListOf()).apply {
                    addAll(
                        currentResponse?.reviews.orEmpty()
                    )
                }
            imageReviewResponse =
                existingData.reviewImagesResponse?.copy(reviews = images)
            // Counts come from existingData before the merge. For example, 39 images held of 100
            // total with a non-empty new page keeps paging, while 20 held ends it.
            isEnd =
                (existingData.images.count() >= existingData.imageTotalCount || existingData.images.count() < 39 || currentResponse?.reviews.isNullOrEmpty())
        } else {
            val reviews =
                (existingData.reviewResponse?.reviews?.toMutableList() ?: mutableListOf()).apply {
                    addAll(
                        currentResponse?.reviews.orEmpty()
                    )
                }
            reviewResponse = existingData.reviewResponse?.copy(reviews = reviews)
            // Same end test as the image branch but with a page size of 30. For example, 30
            // reviews held of 30 total ends paging.
            isEnd = (existingData.reviewIds.count() >= existingData.reviewTotalCount || existingData.reviewIds.count() < 30 || currentResponse?.reviews.isNullOrEmpty())
        }
        return PageResponse(
            existingData.copy(
                reviewResponse = reviewResponse,
                reviewImagesResponse = imageReviewResponse
            ), isEnd
        )
    }
}
