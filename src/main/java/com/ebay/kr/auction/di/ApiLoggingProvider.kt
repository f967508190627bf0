/*
 * Calls ApiLoggingHelper.apiLogging() on each invoke and returns its String unchanged.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingProvider : () -> String {
    override fun invoke(): String {
        return ApiLoggingHelper.apiLogging()
    }
}
