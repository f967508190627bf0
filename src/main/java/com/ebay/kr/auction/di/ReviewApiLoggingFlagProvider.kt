/*
 * Delegates every invoke to ApiLoggingHelper.apiLogging, returning its current value.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.common.ApiLoggingHelper

internal class ReviewApiLoggingFlagProvider : Function0<String> {
    override fun invoke(): String = ApiLoggingHelper.apiLogging()
}
