/*
 * Wraps ApiLoggingHelper.apiLogging() as a () -> String, called anew on each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingGetter : () -> String {
    override fun invoke(): String {
        return ApiLoggingHelper.apiLogging()
    }
}
