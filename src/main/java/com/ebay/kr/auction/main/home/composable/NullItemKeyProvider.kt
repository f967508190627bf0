/*
 * Key function that returns null for any value it receives.
 */
package com.ebay.kr.auction.main.home.composable

object NullItemKeyProvider: (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
