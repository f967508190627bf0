/*
 * Immutable value pairing an item number string with a selectOnLoad flag; equality compares both
 * fields.
 */
package com.ebay.kr.auction.vip.original

data class VipOptionInfoUpdate(val itemNo: String, val selectOnLoad: Boolean)
