/*
 * Exposes ApiLoggingHelper.apiLogging() as a no-argument function, re-evaluated on every invoke.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingDefaultLambda : () -> String {
    override fun invoke() = ApiLoggingHelper.apiLogging()
}
