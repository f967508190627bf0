/*
 * Detail event whose only payload is a URL; equality compares it.
 */
package com.ebay.kr.auction.vip.original

data class VipDetailWebEvent(val url: String) : VipDetailEvent
