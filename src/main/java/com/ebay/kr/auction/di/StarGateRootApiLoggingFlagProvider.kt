/*
 * Forwards each invoke to ApiLoggingHelper.apiLogging and returns its string result.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class StarGateRootApiLoggingFlagProvider : Function0<String> {
   override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
