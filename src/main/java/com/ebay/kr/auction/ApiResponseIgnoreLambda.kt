/*
 * Shared no-op callback for API calls whose ApiResult is not needed.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.api.ApiResult

object ApiResponseIgnoreLambda : (ApiResult<*>) -> Unit {
    override fun invoke(response: ApiResult<*>) {
        // do nothing
    }
}
