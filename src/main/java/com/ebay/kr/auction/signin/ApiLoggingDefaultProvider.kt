/*
 * When invoked, returns the result of ApiLoggingHelper.apiLogging() as an untyped value.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.common.ApiLoggingHelper

internal object ApiLoggingDefaultProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return ApiLoggingHelper.apiLogging()
    }
}
