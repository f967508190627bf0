/*
 * When invoked, returns the base URL held by StarGateAuthApiHolder as an untyped value.
 */
package com.ebay.kr.auction.signin

internal object AccessTokenServiceFactory : Function0<Any?> {
    override fun invoke(): Any? {
        return StarGateAuthApi.StarGateAuthApiHolder.getBaseUrl()
    }
}
