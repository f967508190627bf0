/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package com.ebay.kr.auction.vip.original.fragment

internal object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {

    }
}
