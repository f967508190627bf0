/*
 * Publishes a fetched review response into the view model's data, then records the success time
 * and marks the load event successful, in that order.
 */
package com.ebay.kr.auction.vip.original.review.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.time.now

@Suppress("RedundantSuspendModifier")
internal suspend fun fetchReviews(
    viewModel: ReviewViewModel,
    response: ReviewData,
    request: ReviewFetchParams,
    fetchEvent: MutableLiveData<LoadState2>
) {
    viewModel.syncReviews(response)
    // syncReviews has already run at this point, but publishing happens only when this request
    // still equals the view model's last request.
    if (request != viewModel.getLastRequest()) return
    // Keep the previously loaded review images when the new response brings none
    val result = if (viewModel.data.value == null || response.images.isNotEmpty()) response
    else response.copy(reviewImagesResponse = viewModel.data.value?.reviewImagesResponse)

    viewModel.data.value = result
    viewModel.setLastSuccessTime(now())
    fetchEvent.value = LoadState2.success()
}
