package com.ebay.kr.auction.smiledelivery

/**
 * Raised when the listing page first opens its filter drawer.
 */
class LpFilterViewEvent
