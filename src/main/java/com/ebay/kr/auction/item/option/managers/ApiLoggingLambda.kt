/*
 * Private no-argument function returning ApiLoggingHelper.apiLogging() typed as Any?, recomputed
 * per call.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.common.ApiLoggingHelper

private object ApiLoggingLambda : () -> Any? {
    override fun invoke() = ApiLoggingHelper.apiLogging()
}
