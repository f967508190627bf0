package com.ebay.kr.auction.vip.original.detail.ui.viewholders

/**
 * Marker interface with no members; VipItemReturnComposeViewHolder implements it.
 */
interface Button2
