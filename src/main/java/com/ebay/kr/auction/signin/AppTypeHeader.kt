/*
 * Supplies the Hermes-AppType request header with the fixed value C.
 */
package com.ebay.kr.auction.signin

internal object AppTypeHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-AppType" to "C"
    }
}
