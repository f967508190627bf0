/*
 * Exposes a four-argument function that launches AddToCartLambda with the same arguments in the
 * view model's coroutine scope. invoke returns at once, so outcomes arrive only through the
 * callbacks.
 */
package com.ebay.kr.auction.vip.original.detail.data

import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.signin.ApiResultException
import kotlinx.coroutines.launch

internal class FavoriteToggleAdapter(
    private val receiver: DetailViewModel
) : (String, Boolean, ((Boolean) -> Unit)?, ((ApiResultException) -> Unit)?) -> Unit {
    override fun invoke(
        itemNo: String,
        isFavorite: Boolean,
        onSuccess: ((Boolean) -> Unit)?,
        onFailure: ((ApiResultException) -> Unit)?
    ) {
        // Work in viewModelScope is cancelled when the view model is cleared.
        receiver.viewModelScope.launch {
            AddToCartLambda(itemNo, isFavorite, receiver, onSuccess, onFailure).invoke()
        }
    }
}
