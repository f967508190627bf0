/*
 * A stateless function object whose invoke does nothing, usable as a placeholder action.
 */
package com.ebay.kr.auction.main.home.composable

object EmptyDefaultAction : () -> Unit {
    override fun invoke() {
    }

}
