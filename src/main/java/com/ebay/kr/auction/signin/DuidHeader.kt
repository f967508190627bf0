/*
 * Supplies Hermes-DUID from LoginManager's stargate auth UUID, fetched or created on each call.
 */
package com.ebay.kr.auction.signin

internal object DuidHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "Hermes-DUID" to LoginManager.getOrCreateStargateAuthUuid()
    }
}
