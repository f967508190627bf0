/*
 * Item number with its favorite flag; not a VipDetailEvent.
 */
package com.ebay.kr.auction.vip.original

data class VipFavoriteEvent(val itemNo: String, val isFavorite: Boolean)
