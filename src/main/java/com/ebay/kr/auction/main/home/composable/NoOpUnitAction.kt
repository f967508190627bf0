package com.ebay.kr.auction.main.home.composable

/**
 * One shared handler that does nothing when invoked.
 */
internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {

    }
}
