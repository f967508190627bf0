/*
 * A private no-argument function object whose invocation performs no action.
 */
package com.ebay.kr.auction.main.home.composable

private object BrandV2 : () -> Unit {
    override fun invoke() {
    }
}
