/*
 * Returns ApiLoggingHelper's API logging value, fetched again on each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class StarGateApiLoggingFlagProvider : Function0<String> {
    override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
