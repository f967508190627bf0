/*
 * Reads the API logging value from ApiLoggingHelper each time it is invoked.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class GnbApiLoggingFlagProvider : Function0<String> {
    override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
