/*
 * Wraps deleteFavoriteItem2 as a five-argument function value. The item number and callbacks pass
 * through in the order onBefore, onFailure, onSuccess, onAfter.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.signin.ApiResultException

internal class PurchaseActionAdapter(
    private val receiver: DetailViewModel
) : (String, (() -> Unit)?, ((ApiResultException) -> Unit)?, (() -> Unit)?, (() -> Unit)?) -> Unit {
    override fun invoke(
        itemNo: String,
        onBefore: (() -> Unit)?,
        onFailure: ((ApiResultException) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onAfter: (() -> Unit)?
    ) {
        receiver.deleteFavoriteItem2(itemNo, onBefore, onFailure, onSuccess, onAfter)
    }
}
