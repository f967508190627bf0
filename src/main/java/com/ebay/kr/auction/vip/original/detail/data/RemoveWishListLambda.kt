/*
 * Fetches lite item detail for one item number through the view model's repository. On a non-null
 * result it marks the item as not favorite, posts a VipFavoriteEvent and calls setRemoveToWishList
 * before onSuccess, with onBefore and onAfter around the fetch.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipFavoriteEvent
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue

internal class RemoveWishListLambda(
    private val itemNo: String?,
    private val onBefore: (() -> Unit)?,
    private val onAfter: (() -> Unit)?,
    private val viewModel: DetailViewModel,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: ((ApiResultException) -> Unit)?
) {
    suspend fun invoke() {
        // Null or empty item numbers return at once, skipping onBefore and onAfter.
        if (itemNo.isNullOrEmpty()) return

        onBefore?.invoke()

        // runCatching captures any thrown exception as a failure, so onAfter still runs after
        // errors.
        val result =
            runCatching { viewModel.detailRepository.fetchItemDetailLite(itemNo.orEmpty(), VipTab.VIP) }
        val data = result.getOrNull()
        result.onSuccess {
            if (data != null) {
                viewModel.updateFavoriteItem(itemNo, false)
                viewModel._favoriteEvent.postOrSetValue(VipFavoriteEvent(itemNo, false))
                viewModel.setRemoveToWishList()

                onSuccess?.invoke()
            } else {
                viewModel._toastMessage.postOrSetValue(Event(viewModel.defaultErrorMessage()))
            }
        }

        result.onFailure {
            // ApiResultException reaches onFailure only if one was given; otherwise a toast shows
            // the message or the default text.
            if (it is ApiResultException && onFailure != null) {
                onFailure.invoke(it)
            } else {
                viewModel._toastMessage.postOrSetValue(Event(it.message ?: viewModel.defaultErrorMessage()))
            }
        }

        onAfter?.invoke()
    }
}
