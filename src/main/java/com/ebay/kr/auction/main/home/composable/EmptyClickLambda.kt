/*
 * A click handler that does nothing; every use shares this one object.
 */
package com.ebay.kr.auction.main.home.composable

internal object EmptyClickLambda : () -> Unit {
    override fun invoke() {}
}
