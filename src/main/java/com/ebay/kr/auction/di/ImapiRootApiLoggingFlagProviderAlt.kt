/*
 * Behaves like its non-Alt counterpart, delegating each invoke to ApiLoggingHelper.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class ImapiRootApiLoggingFlagProviderAlt : Function0<String> {
override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
