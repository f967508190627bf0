/*
 * Turns an API result error into navigation by building an executor from the error's redirect URL,
 * which may be null, and running it on the activity.
 */
package com.ebay.kr.auction.search.v3

import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.signin.ApiResultException

internal class ApiErrorExecutor(private val activity: SearchResultActivity) : (ApiResultException) -> Unit {
    override fun invoke(apiResultException: ApiResultException) {
        ExecutorFactory.create(activity, apiResultException.resultAction?.redirectUrl, true).execute(activity)
    }
}
