/*
 * Another shared no-op action that does nothing when invoked.
 */
package com.ebay.kr.auction.vip.original.fragment

internal object UnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
