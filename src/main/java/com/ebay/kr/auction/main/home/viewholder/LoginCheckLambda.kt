/*
 * Error callback that builds an executor from the exception's redirect URL. If that executor is an
 * ExecutorGetResult, it calls the login landing method with a FavoriteAddLambda for the same
 * holder and view.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.signin.ApiResultException

internal class LoginCheckLambda(
    private val holder: HomeGroupViewHolder,
    private val view: View
) : (ApiResultException) -> Unit {
    /**
     * A null redirect URL is passed on as it is, and the safe cast turns any other executor type
     * into a no-op.
     */
    override fun invoke(it: ApiResultException) {
        (ExecutorFactory.create(
            holder.context,
            it.resultAction?.redirectUrl,
            false
        ) as? ExecutorGetResult)?.landingLoginIfLoginResultSimple(
            holder.context,
            FavoriteAddLambda(holder, view)
        )
    }
}
