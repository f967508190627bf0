/*
 * When invoked, returns ApiHeaders.refreshTokenOptions() as an untyped value.
 */
package com.ebay.kr.auction.signin

internal object DefaultCookieProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return ApiHeaders.refreshTokenOptions()
    }
}
