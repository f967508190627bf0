/*
 * Wraps a suspending, argument-free callback; data class equality and hashing use the callback's
 * own equals and hashCode.
 */
package com.ebay.kr.auction.vip.original

data class VipSignInRequest(val callback: suspend () -> Unit)
