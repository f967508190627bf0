/*
 * Repository over ReviewDataSource that the base class holds with a one-hour duration. It exposes
 * paging-state LiveData for the review and image lists and a like call for one review.
 */
package com.ebay.kr.auction.vip.original.review.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.time.ofHours
import kotlinx.coroutines.coroutineScope
import retrofit2.await
import scope.DataScope
import javax.inject.Inject

@DataScope
class ReviewRepository @Inject constructor(val dataSource: ReviewDataSource) :
    BaseRepository<ReviewFetchParams, ReviewData>(dataSource, null, ofHours(1)) {

    val reviewPagingState = MutableLiveData<PageLoadEvent>()
    val reviewImagePagingState = MutableLiveData<PageLoadEvent>()

    suspend fun likeReview(review: Review?): Int? = coroutineScope {
        // A null review returns null without any request; otherwise the review's current isLiked
        // is sent and the awaited body is returned.
        review ?: return@coroutineScope null
        dataSource.likeReview(review.reviewId, review.isLiked).await()
    }
}
