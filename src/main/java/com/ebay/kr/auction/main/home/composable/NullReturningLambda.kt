/*
 * Single-argument function that ignores its input and returns null.
 */
package com.ebay.kr.auction.main.home.composable

object NullReturningLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
