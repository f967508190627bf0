/*
 * Detail event keyed by an item sequence number; equality compares it.
 */
package com.ebay.kr.auction.vip.original

data class VipGroupDetailEvent(val itemSeq: Int) : VipDetailEvent
