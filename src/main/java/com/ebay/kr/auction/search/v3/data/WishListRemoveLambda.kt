/*
 * Deletes an item from the wish list through the repository's API. On a successful non-null result
 * it updates the view model, then calls onSuccess. An ApiResultException goes to onFailure
 * instead.
 */
package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipTab
import kotlin.coroutines.cancellation.CancellationException

suspend fun removeFromWishList(searchItem: SearchItem2, viewModel: SearchBrowseViewModel, onSuccess:()->Unit, onFailure:(e: ApiResultException)->Unit) {
    val itemNo = searchItem.itemNo
    // Items without an item number return at once, and neither callback runs.
    if (itemNo.isNullOrEmpty()) {
        return
    }

    // Only the API call is guarded; the callbacks run outside of it
    val result = runCatching {
        viewModel.browseRepository.apiStargateService.deleteWishItem(itemNo, VipTab.SRP.title)
    }
    if (result.isSuccess && result.getOrNull() != null) {
        viewModel.setRemoveToWishList(searchItem)
        onSuccess()
    }
    val ex = result.exceptionOrNull()
    // Cancellation is rethrown so coroutine cancellation still propagates through runCatching.
    if (ex is CancellationException) throw ex
    if (ex is ApiResultException) {
        onFailure(ex)
    }
}
