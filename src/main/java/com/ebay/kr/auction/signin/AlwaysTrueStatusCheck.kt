/*
 * A status check that returns true for every status code, whatever its value.
 */
package com.ebay.kr.auction.signin

internal object AlwaysTrueStatusCheck : (Int) -> Boolean {
    override fun invoke(status: Int): Boolean = true
}
