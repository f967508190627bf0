/*
 * Fetches item detail for one item number through the view model's repository. On a non-null
 * result it marks the item as a favorite, posts a VipFavoriteEvent and calls setAddToWishList
 * before onSuccess, with onBefore and onAfter around the fetch.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.VipFavoriteEvent
import com.ebay.kr.auction.vip.original.VipTab
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue

internal class AddWishListLambda(
    private val itemNo: String?,
    private val onBefore: (() -> Unit)?,
    private val onAfter: (() -> Unit)?,
    private val viewModel: DetailViewModel,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: ((ApiResultException) -> Unit)?
) {
    suspend fun invoke() {
        // A null or empty item number returns before any callback runs.
        if (itemNo.isNullOrEmpty()) return

        onBefore?.invoke()

        val result = runCatching { viewModel.detailRepository.fetchItemDetail(itemNo.orEmpty(), VipTab.VIP) }
        val data = result.getOrNull()
        result.onSuccess {
            if (data != null) {
                viewModel.updateFavoriteItem(itemNo, true)
                viewModel._favoriteEvent.postOrSetValue(VipFavoriteEvent(itemNo, true))
                viewModel.setAddToWishList()

                onSuccess?.invoke()
            } else {
                // A successful but null result only shows the default error toast and skips
                // onSuccess.
                viewModel._toastMessage.postOrSetValue(Event(viewModel.defaultErrorMessage()))
            }
        }

        result.onFailure {
            // Other exceptions, or a missing onFailure handler, fall back to a toast with the
            // exception message or the default text.
            if (it is ApiResultException && onFailure != null) {
                onFailure.invoke(it)
            } else {
                viewModel._toastMessage.postOrSetValue(Event(it.message ?: viewModel.defaultErrorMessage()))
            }
        }

        onAfter?.invoke()
    }
}
