/*
 * Completion callback for the adult refresh: it ignores the Boolean, runs the caller's callback,
 * then sends the IAC_ADULT_REFRESH event.
 */
package com.ebay.kr.auction.signin

import melritix.MelriTixHub

internal class AdultRefreshEventSender(
    private val onComplete: (() -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        onComplete?.invoke()
        MelriTixHub.send(MelriTixHub.MelriTix.IAC_ADULT_REFRESH)
    }
}
