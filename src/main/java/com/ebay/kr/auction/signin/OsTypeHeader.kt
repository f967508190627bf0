/*
 * Supplies the Hermes-OsType header with the fixed value A.
 */
package com.ebay.kr.auction.signin

internal object OsTypeHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-OsType" to "A"
    }
}
