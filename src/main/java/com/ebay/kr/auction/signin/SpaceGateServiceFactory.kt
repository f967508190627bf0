/*
 * When invoked, returns the base URL held by TokenApiHolder as an untyped value.
 */
package com.ebay.kr.auction.signin

internal object SpaceGateServiceFactory : Function0<Any?> {
    override fun invoke(): Any? {
        return TokenApi.TokenApiHolder.getBaseUrl()
    }
}
