/*
 * Functional interface for a no-argument action, so a lambda can implement it.
 */
package com.ebay.kr.auction.vip.original

fun interface ActionCallback {
    fun onAction()
}
