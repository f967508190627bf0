/*
 * Calls ApiLoggingHelper.apiLogging whenever invoked and returns its result.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.common.ApiLoggingHelper

internal val ApiLoggingProvider = {
    ApiLoggingHelper.apiLogging()
}
