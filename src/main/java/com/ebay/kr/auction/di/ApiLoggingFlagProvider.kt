/*
 * Supplies the current API logging value by calling ApiLoggingHelper on each invocation.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class ApiLoggingFlagProvider : Function0<String> {
    override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
