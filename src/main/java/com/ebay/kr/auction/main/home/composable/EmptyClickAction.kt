/*
 * A no-op function object; invoking it does nothing, for callers needing () -> Unit.
 */
package com.ebay.kr.auction.main.home.composable

object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }

}
