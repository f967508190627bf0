/*
 * Yields ApiLoggingHelper's logging value, evaluated again at every invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class ImapiRootApiLoggingFlagProvider : Function0<String> {
override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
