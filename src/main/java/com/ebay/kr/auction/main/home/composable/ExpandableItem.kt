/*
 * Wraps a click callback so that each invocation of the object forwards to it.
 */
package com.ebay.kr.auction.main.home.composable

private class ExpandableItem(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
