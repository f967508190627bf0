package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

/**
 * Calls ApiLoggingHelper.apiLogging() again on each invoke.
 */
internal object ApiLoggingSupplier : () -> ApiLoggingHelper {
    override fun invoke(): ApiLoggingHelper {
        return ApiLoggingHelper.apiLogging()
    }
}
